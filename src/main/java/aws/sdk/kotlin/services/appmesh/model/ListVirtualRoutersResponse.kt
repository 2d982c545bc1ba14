package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>An object that represents a list of virtual routers that belong to a service mesh.</p>
 */
public class ListVirtualRoutersResponse private constructor(builder: Builder) {
    /**
     * <p>The <code>nextToken</code> value to include in a future <code>ListVirtualRouters</code> request. When the
     * results of a <code>ListVirtualRouters</code> request exceed <code>limit</code>, you can use this value to retrieve
     * the next page of results. This value is <code>null</code> when there are no more results to return.</p>
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * <p>The list of existing virtual routers for the specified service mesh.</p>
     */
    public val virtualRouters: List<aws.sdk.kotlin.services.appmesh.model.VirtualRouterRef> = requireNotNull(builder.virtualRouters) { "A non-null value must be provided for virtualRouters" }

    /**
     * Builds through the DSL block; build() throws IllegalArgumentException when virtualRouters is
     * still null, because the constructor requires it.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appmesh.model.ListVirtualRoutersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListVirtualRoutersResponse(")
        append("nextToken=$nextToken,")
        append("virtualRouters=$virtualRouters")
        append(")")
    }

    override fun hashCode(): Int {
        // A null nextToken contributes 0, so a last page and a page whose token hashes to 0 differ
        // only through virtualRouters.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (virtualRouters.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other == null || this::class != other::class) { return false }

        other as aws.sdk.kotlin.services.appmesh.model.ListVirtualRoutersResponse

        if (nextToken != other.nextToken) { return false }
        if (virtualRouters != other.virtualRouters) { return false }

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so fields the block leaves alone are
     * carried over unchanged; the list reference is shared, not copied.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.appmesh.model.ListVirtualRoutersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var virtualRouters: List<aws.sdk.kotlin.services.appmesh.model.VirtualRouterRef>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appmesh.model.ListVirtualRoutersResponse) : this() {
            this.nextToken = x.nextToken
            this.virtualRouters = x.virtualRouters
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appmesh.model.ListVirtualRoutersResponse = aws.sdk.kotlin.services.appmesh.model.ListVirtualRoutersResponse(this)

        /**
         * Replaces a missing virtualRouters with an empty list so build() succeeds on a response
         * that omitted it; nextToken stays null, meaning no further page.
         */
        internal fun correctErrors(): Builder {
            if (virtualRouters == null) virtualRouters = emptyList()
            return this
        }
    }
}
