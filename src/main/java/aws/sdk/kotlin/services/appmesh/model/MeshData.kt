/*
 * Holds a mesh's name, metadata, spec and status as an immutable value built through a nested
 * Builder; all four are required. build runs the private constructor, which throws
 * IllegalArgumentException for the first null property in declaration order. correctErrors
 * prepares a builder for build by filling each missing property. For the three nested types, it
 * calls their own builders' correctErrors before building them, so defaults are applied at every
 * level.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a service mesh returned by a describe operation. */
public class MeshData private constructor(builder: Builder) {
    /**
     * Checked in the order meshName, metadata, spec, status; the exception message names only the
     * first missing one.
     */
    public val meshName: kotlin.String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val metadata: ResourceMetadata = requireNotNull(builder.metadata) { "A non-null value must be provided for metadata" }
    public val spec: MeshSpec = requireNotNull(builder.spec) { "A non-null value must be provided for spec" }
    public val status: MeshStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    override fun toString(): kotlin.String = buildString {
        append("MeshData(")
        append("meshName=$meshName,")
        append("metadata=$metadata,")
        append("spec=$spec,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = meshName.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + spec.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as MeshData
        if (meshName != other.meshName) return false
        if (metadata != other.metadata) return false
        if (spec != other.spec) return false
        if (status != other.status) return false
        return true
    }

    /**
     * With no block, the result equals this instance; only the properties the block sets differ.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MeshData = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MeshData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: kotlin.String? = null
        public var metadata: ResourceMetadata? = null
        public var spec: MeshSpec? = null
        public var status: MeshStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MeshData) : this() {
            this.meshName = x.meshName
            this.metadata = x.metadata
            this.spec = x.spec
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): MeshData = MeshData(this)

        /**
         * Each block helper builds the nested value immediately through its companion invoke and
         * replaces any earlier value for that property.
         */
        public fun metadata(block: ResourceMetadata.Builder.() -> kotlin.Unit) {
            this.metadata = ResourceMetadata.invoke(block)
        }

        public fun spec(block: MeshSpec.Builder.() -> kotlin.Unit) {
            this.spec = MeshSpec.invoke(block)
        }

        public fun status(block: MeshStatus.Builder.() -> kotlin.Unit) {
            this.status = MeshStatus.invoke(block)
        }

        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            // Calls correctErrors on the fresh nested builder before build, so the default is
            // created by the same filling rules the nested type applies to its own properties.
            if (metadata == null) metadata = ResourceMetadata.Builder().correctErrors().build()
            if (spec == null) spec = MeshSpec.Builder().correctErrors().build()
            if (status == null) status = MeshStatus.Builder().correctErrors().build()
            return this
        }
    }
}
