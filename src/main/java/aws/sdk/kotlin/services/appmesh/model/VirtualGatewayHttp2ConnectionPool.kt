/*
 * Immutable HTTP/2 pool limit with a single required maxRequests. Building goes through the nested
 * Builder, whose nullable field lets build() detect an unset value. The private constructor then
 * throws IllegalArgumentException via requireNotNull. equals and hashCode reduce to the Int value.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a type of connection pool for HTTP/2. */
public class VirtualGatewayHttp2ConnectionPool private constructor(builder: Builder) {
    public val maxRequests: Int = requireNotNull(builder.maxRequests) { "A non-null value must be provided for maxRequests" }

    override fun toString(): String = "VirtualGatewayHttp2ConnectionPool(maxRequests=$maxRequests)"

    override fun hashCode(): Int {
        // An Int's hash is its own value, so a pool with maxRequests 100 hashes to 100.
        var result = maxRequests.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayHttp2ConnectionPool && maxRequests == other.maxRequests

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayHttp2ConnectionPool = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayHttp2ConnectionPool = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxRequests: Int? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayHttp2ConnectionPool) : this() {
            this.maxRequests = x.maxRequests
        }

        @PublishedApi internal fun build(): VirtualGatewayHttp2ConnectionPool = VirtualGatewayHttp2ConnectionPool(this)

        internal fun correctErrors(): Builder {
            // Supplies zero only when the limit is unset, which lets build() pass its null check.
            if (maxRequests == null) maxRequests = 0
            return this
        }
    }
}
