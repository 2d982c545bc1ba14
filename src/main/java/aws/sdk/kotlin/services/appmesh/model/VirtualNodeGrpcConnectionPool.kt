/*
 * Holds the maximum request count for a gRPC listener connection pool as one required Int. build,
 * reached through invoke or copy, throws IllegalArgumentException if maxRequests is null.
 * correctErrors sets it to 0 first so that build succeeds.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The gRPC connection pool of a listener. */
public class VirtualNodeGrpcConnectionPool private constructor(builder: Builder) {
    /**
     * Any Int is stored, including zero and negative values; no range is checked here.
     */
    public val maxRequests: Int = requireNotNull(builder.maxRequests) { "A non-null value must be provided for maxRequests" }

    override fun toString(): String = buildString {
        append("VirtualNodeGrpcConnectionPool(")
        append("maxRequests=$maxRequests")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int hashes to its own value, so maxRequests 5 gives a hash of 5.
        var result = maxRequests.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes first and then the single count.
        if (other == null || this::class != other::class) return false
        other as VirtualNodeGrpcConnectionPool
        if (maxRequests != other.maxRequests) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualNodeGrpcConnectionPool = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualNodeGrpcConnectionPool = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxRequests: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualNodeGrpcConnectionPool) : this() {
            this.maxRequests = x.maxRequests
        }

        @PublishedApi
        internal fun build(): VirtualNodeGrpcConnectionPool = VirtualNodeGrpcConnectionPool(this)

        internal fun correctErrors(): Builder {
            // The zero default only satisfies requireNotNull in build; it is not read from any
            // input.
            if (maxRequests == null) maxRequests = 0
            return this
        }
    }
}
