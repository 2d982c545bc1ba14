/*
 * Names the mesh and virtual service to delete, with an optional meshOwner, as an immutable
 * request. Values go through the nested Builder, reached from the companion invoke or from copy on
 * an existing request. build() calls the private constructor, which requires both names to be
 * non-null. Equality and hashing cover all three fields.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the delete virtual service operation. */
public class DeleteVirtualServiceRequest private constructor(builder: Builder) {
    /**
     * Only null is rejected; an empty or blank name gets through this check unchanged.
     */
    public val meshName: kotlin.String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: kotlin.String? = builder.meshOwner
    public val virtualServiceName: kotlin.String = requireNotNull(builder.virtualServiceName) { "A non-null value must be provided for virtualServiceName" }

    override fun toString(): kotlin.String = buildString {
        append("DeleteVirtualServiceRequest(")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("virtualServiceName=$virtualServiceName")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the 31 multiplier; for meshName "a", meshOwner
     * null and virtualServiceName "b" the steps give 97, then 3007, then 93315.
     */
    override fun hashCode(): kotlin.Int {
        var result = meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + virtualServiceName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Matching on the exact runtime class keeps equals symmetric, and only then does the cast
        // below run.
        if (other == null || this::class != other::class) return false
        other as DeleteVirtualServiceRequest
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (virtualServiceName != other.virtualServiceName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteVirtualServiceRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteVirtualServiceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: kotlin.String? = null
        public var meshOwner: kotlin.String? = null
        public var virtualServiceName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Preloads all three fields from an existing request so copy keeps unchanged values.
         */
        @PublishedApi
        internal constructor(x: DeleteVirtualServiceRequest) : this() {
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.virtualServiceName = x.virtualServiceName
        }

        @PublishedApi
        internal fun build(): DeleteVirtualServiceRequest = DeleteVirtualServiceRequest(this)

        /**
         * Fills only the two required names with empty strings so build() succeeds; meshOwner
         * remains optional and may stay null.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (virtualServiceName == null) virtualServiceName = ""
            return this
        }
    }
}
