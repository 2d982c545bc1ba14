package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents a type of connection pool.
 */
public class VirtualNodeHttpConnectionPool private constructor(builder: Builder) {
    /**
     * Maximum number of outbound TCP connections Envoy can establish concurrently with all hosts in upstream cluster
     */
    public val maxConnections: kotlin.Int = requireNotNull(builder.maxConnections) { "A non-null value must be provided for maxConnections" }

    /**
     * Number of overflowing requests after max_connections Envoy will queue to upstream cluster
     */
    public val maxPendingRequests: kotlin.Int? = builder.maxPendingRequests

    public companion object {
        /**
         * Only maxConnections is required here. maxPendingRequests may stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appmesh.model.VirtualNodeHttpConnectionPool = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VirtualNodeHttpConnectionPool(")
        append("maxConnections=$maxConnections,")
        append("maxPendingRequests=$maxPendingRequests")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maxConnections
        // A null maxPendingRequests hashes the same as an explicit 0, while equals still tells
        // them apart. For example, (10, null) and (10, 0) both hash to 31 * 10 + 0 = 310.
        result = 31 * result + (maxPendingRequests ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VirtualNodeHttpConnectionPool

        if (maxConnections != other.maxConnections) return false
        if (maxPendingRequests != other.maxPendingRequests) return false

        return true
    }

    /**
     * Both fields are copied before the block runs, so only what the block sets changes. A null
     * maxConnections still fails build.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appmesh.model.VirtualNodeHttpConnectionPool = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Maximum number of outbound TCP connections Envoy can establish concurrently with all hosts in upstream cluster
         */
        public var maxConnections: kotlin.Int? = null

        /**
         * Number of overflowing requests after max_connections Envoy will queue to upstream cluster
         */
        public var maxPendingRequests: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appmesh.model.VirtualNodeHttpConnectionPool) : this() {
            this.maxConnections = x.maxConnections
            this.maxPendingRequests = x.maxPendingRequests
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appmesh.model.VirtualNodeHttpConnectionPool = VirtualNodeHttpConnectionPool(this)

        // Fills only the required maxConnections, with 0. maxPendingRequests is left null.
        internal fun correctErrors(): Builder {
            if (maxConnections == null) maxConnections = 0
            return this
        }
    }
}
