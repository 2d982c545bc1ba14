/*
 * Carries the required maximum connection count of a listener's TCP pool as an immutable value. A
 * Builder collects the count and build rejects a null, while correctErrors can supply a fallback
 * beforehand. Equality and hashing use only the count.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The TCP connection pool of a listener. */
public class VirtualNodeTcpConnectionPool private constructor(builder: Builder) {
    /**
     * The builder's nullable Int is unwrapped here, so build throws IllegalArgumentException when
     * maxConnections was never set.
     */
    public val maxConnections: Int = requireNotNull(builder.maxConnections) { "A non-null value must be provided for maxConnections" }

    override fun toString(): String = buildString {
        append("VirtualNodeTcpConnectionPool(")
        append("maxConnections=$maxConnections")
        append(")")
    }

    override fun hashCode(): Int {
        // For an Int the hash is the number itself, so a pool with 5 connections hashes to 5.
        var result = maxConnections.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualNodeTcpConnectionPool
        if (maxConnections != other.maxConnections) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualNodeTcpConnectionPool = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualNodeTcpConnectionPool = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxConnections: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualNodeTcpConnectionPool) : this() {
            this.maxConnections = x.maxConnections
        }

        @PublishedApi
        internal fun build(): VirtualNodeTcpConnectionPool = VirtualNodeTcpConnectionPool(this)

        internal fun correctErrors(): Builder {
            // Zero only satisfies the non-null check. This class checks no range, so build accepts
            // any Int, including 0 or negative values.
            if (maxConnections == null) maxConnections = 0
            return this
        }
    }
}
