/*
 * Holds one required HTTP/2 pool limit, maxRequests, as an immutable value made through a mutable
 * Builder. The companion invoke and copy both run a block on a Builder and then call build, whose
 * constructor rejects a null maxRequests. Equality, hashing and text all rest on that one field.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents a type of connection pool.
 */
public class VirtualNodeHttp2ConnectionPool private constructor(builder: Builder) {
    /**
     * Maximum number of inflight requests Envoy can concurrently support across hosts in upstream cluster
     */
    public val maxRequests: kotlin.Int = requireNotNull(builder.maxRequests) { "A non-null value must be provided for maxRequests" }

    public companion object {
        /**
         * Starts from an empty Builder, so the block must set maxRequests or construction throws
         * IllegalArgumentException.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appmesh.model.VirtualNodeHttp2ConnectionPool = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VirtualNodeHttp2ConnectionPool(")
        append("maxRequests=$maxRequests")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the Int itself, so maxRequests 5 hashes to 5.
        var result = maxRequests
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VirtualNodeHttp2ConnectionPool

        if (maxRequests != other.maxRequests) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so an empty block gives an equal but separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appmesh.model.VirtualNodeHttp2ConnectionPool = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Maximum number of inflight requests Envoy can concurrently support across hosts in upstream cluster
         */
        public var maxRequests: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appmesh.model.VirtualNodeHttp2ConnectionPool) : this() {
            this.maxRequests = x.maxRequests
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appmesh.model.VirtualNodeHttp2ConnectionPool = VirtualNodeHttp2ConnectionPool(this)

        internal fun correctErrors(): Builder {
            // A missing maxRequests becomes 0, so a later build passes the null check.
            if (maxRequests == null) maxRequests = 0
            return this
        }
    }
}
