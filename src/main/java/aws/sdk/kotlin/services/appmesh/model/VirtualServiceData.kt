/*
 * Bundles a virtual service as a describe operation returns it: mesh name, metadata, spec, status
 * and service name, all required. A Builder gathers the fields, with lambda helpers that build the
 * three nested objects, and build throws on the first null in declaration order. correctErrors can
 * first fill every gap. It recurses into fresh nested builders whose own correctErrors run before
 * their build. Equality compares all five fields, and hashing folds them with a 31 multiplier.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a virtual service returned by a describe operation. */
public class VirtualServiceData private constructor(builder: Builder) {
    /**
     * The property initializers run from top to bottom, so a builder missing both meshName and
     * status fails with the meshName message.
     */
    public val meshName: kotlin.String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val metadata: ResourceMetadata = requireNotNull(builder.metadata) { "A non-null value must be provided for metadata" }
    public val spec: VirtualServiceSpec = requireNotNull(builder.spec) { "A non-null value must be provided for spec" }
    public val status: VirtualServiceStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val virtualServiceName: kotlin.String = requireNotNull(builder.virtualServiceName) { "A non-null value must be provided for virtualServiceName" }

    override fun toString(): kotlin.String = buildString {
        append("VirtualServiceData(")
        append("meshName=$meshName,")
        append("metadata=$metadata,")
        append("spec=$spec,")
        append("status=$status,")
        append("virtualServiceName=$virtualServiceName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With five fields the result is h1*31^4 + h2*31^3 + h3*31^2 + h4*31 + h5 in Int
        // arithmetic, where overflow simply wraps around.
        var result = meshName.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + spec.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + virtualServiceName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualServiceData
        if (meshName != other.meshName) return false
        if (metadata != other.metadata) return false
        if (spec != other.spec) return false
        if (status != other.status) return false
        if (virtualServiceName != other.virtualServiceName) return false
        return true
    }

    /**
     * Fields that block does not touch keep this instance's references, so the copy shares the
     * nested metadata, spec and status objects.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualServiceData = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualServiceData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: kotlin.String? = null
        public var metadata: ResourceMetadata? = null
        public var spec: VirtualServiceSpec? = null
        public var status: VirtualServiceStatus? = null
        public var virtualServiceName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualServiceData) : this() {
            this.meshName = x.meshName
            this.metadata = x.metadata
            this.spec = x.spec
            this.status = x.status
            this.virtualServiceName = x.virtualServiceName
        }

        @PublishedApi
        internal fun build(): VirtualServiceData = VirtualServiceData(this)

        public fun metadata(block: ResourceMetadata.Builder.() -> kotlin.Unit) {
            this.metadata = ResourceMetadata.invoke(block)
        }

        /**
         * Each nested helper builds its object at once and overwrites the field. Any failure in
         * the nested build therefore comes from this call, not from the outer build.
         */
        public fun spec(block: VirtualServiceSpec.Builder.() -> kotlin.Unit) {
            this.spec = VirtualServiceSpec.invoke(block)
        }

        public fun status(block: VirtualServiceStatus.Builder.() -> kotlin.Unit) {
            this.status = VirtualServiceStatus.invoke(block)
        }

        /**
         * Defaults are filled in property order, and the method returns this so a caller can chain
         * build. After it runs, none of the five requireNotNull checks in this class can fail.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (metadata == null) metadata = ResourceMetadata.Builder().correctErrors().build()
            if (spec == null) spec = VirtualServiceSpec.Builder().correctErrors().build()
            if (status == null) status = VirtualServiceStatus.Builder().correctErrors().build()
            if (virtualServiceName == null) virtualServiceName = ""
            return this
        }
    }
}
