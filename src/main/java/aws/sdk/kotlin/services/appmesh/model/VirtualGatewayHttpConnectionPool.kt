/*
 * Immutable HTTP pool limits: a required maxConnections and an optional maxPendingRequests. The
 * nested Builder holds both as nullable Ints. build() passes it to the private constructor, which
 * throws IllegalArgumentException only when maxConnections is null and keeps a null
 * maxPendingRequests as it is.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a type of connection pool for HTTP. */
public class VirtualGatewayHttpConnectionPool private constructor(builder: Builder) {
    public val maxConnections: Int = requireNotNull(builder.maxConnections) { "A non-null value must be provided for maxConnections" }
    public val maxPendingRequests: Int? = builder.maxPendingRequests

    override fun toString(): String = "VirtualGatewayHttpConnectionPool(maxConnections=$maxConnections,maxPendingRequests=$maxPendingRequests)"

    /**
     * Example: maxConnections 10 with maxPendingRequests null gives 31*10 + 0 = 310, and with
     * maxPendingRequests 5 it gives 315.
     */
    override fun hashCode(): Int {
        var result = maxConnections.hashCode()
        result = 31 * result + (maxPendingRequests?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayHttpConnectionPool && maxConnections == other.maxConnections && maxPendingRequests == other.maxPendingRequests

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayHttpConnectionPool = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayHttpConnectionPool = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxConnections: Int? = null
        public var maxPendingRequests: Int? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayHttpConnectionPool) : this() {
            this.maxConnections = x.maxConnections
            this.maxPendingRequests = x.maxPendingRequests
        }

        @PublishedApi internal fun build(): VirtualGatewayHttpConnectionPool = VirtualGatewayHttpConnectionPool(this)

        internal fun correctErrors(): Builder {
            // Only the required maxConnections is defaulted, to zero; maxPendingRequests is left
            // null, so it stays absent.
            if (maxConnections == null) maxConnections = 0
            return this
        }
    }
}
