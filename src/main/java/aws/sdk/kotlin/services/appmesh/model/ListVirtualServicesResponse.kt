package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * virtualServices is required and nextToken is optional; a null nextToken marks the final page of
 * results.
 */
public class ListVirtualServicesResponse private constructor(builder: Builder) {
    /**
     * <p>The <code>nextToken</code> value to include in a future <code>ListVirtualServices</code> request. When the
     * results of a <code>ListVirtualServices</code> request exceed <code>limit</code>, you can use this value to
     * retrieve the next page of results. This value is <code>null</code> when there are no more results to
     * return.</p>
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * <p>The list of existing virtual services for the specified service mesh.</p>
     */
    public val virtualServices: List<aws.sdk.kotlin.services.appmesh.model.VirtualServiceRef> = requireNotNull(builder.virtualServices) { "A non-null value must be provided for virtualServices" }

    /**
     * Applies the block to a fresh builder; virtualServices must be set or correctErrors must run
     * first, otherwise build() throws IllegalArgumentException.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListVirtualServicesResponse(")
        append("nextToken=$nextToken,")
        append("virtualServices=$virtualServices")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines fields as 31 * hash(nextToken) + hash(virtualServices), with 0 for a null
        // token; equal responses therefore hash equally.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (virtualServices.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other == null || this::class != other::class) { return false }

        other as aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesResponse

        if (nextToken != other.nextToken) { return false }
        if (virtualServices != other.virtualServices) { return false }

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var virtualServices: List<aws.sdk.kotlin.services.appmesh.model.VirtualServiceRef>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesResponse) : this() {
            this.nextToken = x.nextToken
            this.virtualServices = x.virtualServices
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesResponse = aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesResponse(this)

        /**
         * Substitutes an empty list for a missing virtualServices so build() succeeds; an omitted
         * list and an empty one become indistinguishable afterwards.
         */
        internal fun correctErrors(): Builder {
            if (virtualServices == null) virtualServices = emptyList()
            return this
        }
    }
}
