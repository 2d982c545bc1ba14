/*
 * Immutable gRPC pool limit holding one required Int, maxRequests. The Builder stores it as a
 * nullable Int so that an unset value can be told apart from zero. build() then throws
 * IllegalArgumentException through requireNotNull if it is still null.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a type of connection pool for gRPC. */
public class VirtualGatewayGrpcConnectionPool private constructor(builder: Builder) {
    public val maxRequests: Int = requireNotNull(builder.maxRequests) { "A non-null value must be provided for maxRequests" }

    override fun toString(): String = "VirtualGatewayGrpcConnectionPool(maxRequests=$maxRequests)"

    override fun hashCode(): Int {
        var result = maxRequests.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayGrpcConnectionPool && maxRequests == other.maxRequests

    /**
     * Copies maxRequests into a fresh builder, applies block and runs the null check again.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayGrpcConnectionPool = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayGrpcConnectionPool = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxRequests: Int? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayGrpcConnectionPool) : this() {
            this.maxRequests = x.maxRequests
        }

        @PublishedApi internal fun build(): VirtualGatewayGrpcConnectionPool = VirtualGatewayGrpcConnectionPool(this)

        internal fun correctErrors(): Builder {
            // Zero replaces an unset limit so build() succeeds; a value that was set, including
            // zero, is kept.
            if (maxRequests == null) maxRequests = 0
            return this
        }
    }
}
