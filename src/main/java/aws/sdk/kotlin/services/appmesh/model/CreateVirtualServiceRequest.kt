/*
 * Input for creating a virtual service: meshName and virtualServiceName are required, while the
 * token, owner, spec and tags are optional. Instances come from Builder through invoke or copy.
 * The private constructor enforces the two required names and throws IllegalArgumentException when
 * either is null.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the create virtual service operation. */
public class CreateVirtualServiceRequest private constructor(builder: Builder) {
    /**
     * Optional; nothing in this class fills it, so it stays null unless the caller sets it.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    public val meshName: kotlin.String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: kotlin.String? = builder.meshOwner
    public val spec: VirtualServiceSpec? = builder.spec
    public val tags: List<TagRef>? = builder.tags
    /**
     * Checked after meshName, so when both are missing the error names meshName.
     */
    public val virtualServiceName: kotlin.String = requireNotNull(builder.virtualServiceName) { "A non-null value must be provided for virtualServiceName" }

    override fun toString(): kotlin.String = buildString {
        append("CreateVirtualServiceRequest(")
        append("clientToken=$clientToken,")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("spec=$spec,")
        append("tags=$tags,")
        append("virtualServiceName=$virtualServiceName")
        append(")")
    }

    /**
     * Folds the six fields in declaration order, each step being 31 * result plus the next hash,
     * with nulls counting as 0. equals compares the same fields, so equal requests always hash
     * alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + (spec?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + virtualServiceName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateVirtualServiceRequest
        if (clientToken != other.clientToken) return false
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (spec != other.spec) return false
        if (tags != other.tags) return false
        if (virtualServiceName != other.virtualServiceName) return false
        return true
    }

    /**
     * Builds a new request from this one's fields plus block; for example, copy { meshOwner = null
     * } keeps everything else and drops the owner.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateVirtualServiceRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateVirtualServiceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var meshName: kotlin.String? = null
        public var meshOwner: kotlin.String? = null
        public var spec: VirtualServiceSpec? = null
        public var tags: List<TagRef>? = null
        public var virtualServiceName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateVirtualServiceRequest) : this() {
            this.clientToken = x.clientToken
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.spec = x.spec
            this.tags = x.tags
            this.virtualServiceName = x.virtualServiceName
        }

        @PublishedApi
        internal fun build(): CreateVirtualServiceRequest = CreateVirtualServiceRequest(this)

        /**
         * Replaces spec with one freshly built from block, discarding any spec already set.
         */
        public fun spec(block: VirtualServiceSpec.Builder.() -> kotlin.Unit) {
            this.spec = VirtualServiceSpec.invoke(block)
        }

        /**
         * Sets the two required names to empty strings when they are null so build succeeds, and
         * leaves the optional fields null.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (virtualServiceName == null) virtualServiceName = ""
            return this
        }
    }
}
