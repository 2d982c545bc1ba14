/*
 * Bundles a virtual router as the service returns it: mesh name, metadata, spec, status and router
 * name, all required. A Builder gathers these, with lambda helpers that build the three nested
 * objects, and build fails on the first null field. correctErrors can run beforehand to fill every
 * gap. It recurses into fresh nested builders so that their own required fields get defaults too.
 * Equality and hashing cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A virtual router returned by the service. */
public class VirtualRouterData private constructor(builder: Builder) {
    /**
     * Properties initialize from top to bottom, so when several fields are null the exception
     * names meshName first.
     */
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val metadata: ResourceMetadata = requireNotNull(builder.metadata) { "A non-null value must be provided for metadata" }
    public val spec: VirtualRouterSpec = requireNotNull(builder.spec) { "A non-null value must be provided for spec" }
    public val status: VirtualRouterStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val virtualRouterName: String = requireNotNull(builder.virtualRouterName) { "A non-null value must be provided for virtualRouterName" }

    override fun toString(): String = buildString {
        append("VirtualRouterData(")
        append("meshName=$meshName,")
        append("metadata=$metadata,")
        append("spec=$spec,")
        append("status=$status,")
        append("virtualRouterName=$virtualRouterName")
        append(")")
    }

    override fun hashCode(): Int {
        // No null handling is needed here because every field is non-null after construction; the
        // fields fold as (((h1*31+h2)*31+h3)*31+h4)*31+h5.
        var result = meshName.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + spec.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + virtualRouterName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualRouterData
        if (meshName != other.meshName) return false
        if (metadata != other.metadata) return false
        if (spec != other.spec) return false
        if (status != other.status) return false
        if (virtualRouterName != other.virtualRouterName) return false
        return true
    }

    /**
     * A block that sets spec replaces the whole spec object, while the other fields keep the
     * values carried over from this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualRouterData = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualRouterData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: String? = null
        public var metadata: ResourceMetadata? = null
        public var spec: VirtualRouterSpec? = null
        public var status: VirtualRouterStatus? = null
        public var virtualRouterName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualRouterData) : this() {
            this.meshName = x.meshName
            this.metadata = x.metadata
            this.spec = x.spec
            this.status = x.status
            this.virtualRouterName = x.virtualRouterName
        }

        @PublishedApi
        internal fun build(): VirtualRouterData = VirtualRouterData(this)

        /**
         * Replaces any earlier metadata with one built from the lambda through the companion
         * invoke of ResourceMetadata.
         */
        public fun metadata(block: ResourceMetadata.Builder.() -> kotlin.Unit) {
            this.metadata = ResourceMetadata.invoke(block)
        }

        public fun spec(block: VirtualRouterSpec.Builder.() -> kotlin.Unit) {
            this.spec = VirtualRouterSpec.invoke(block)
        }

        public fun status(block: VirtualRouterStatus.Builder.() -> kotlin.Unit) {
            this.status = VirtualRouterStatus.invoke(block)
        }

        /**
         * Nulls are replaced in the same order as the properties. Each nested default comes from a
         * fresh builder whose correctErrors runs before build; for example, a missing status
         * becomes a VirtualRouterStatus holding SdkUnknown("no value provided").
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (metadata == null) metadata = ResourceMetadata.Builder().correctErrors().build()
            // The correctErrors of VirtualRouterSpec sets nothing, so this default spec has
            // listeners null.
            if (spec == null) spec = VirtualRouterSpec.Builder().correctErrors().build()
            if (status == null) status = VirtualRouterStatus.Builder().correctErrors().build()
            if (virtualRouterName == null) virtualRouterName = ""
            return this
        }
    }
}
