/*
 * Wraps an optional port number in an immutable value made through a builder lambda. copy starts a
 * builder from the current value, so the block changes only what it sets. Equality and hashing
 * compare just port, and null equals null.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The requirements a TCP connection must meet to match a route. */
public class TcpRouteMatch private constructor(builder: Builder) {
    public val port: Int? = builder.port

    override fun toString(): String = buildString {
        append("TcpRouteMatch(")
        append("port=$port")
        append(")")
    }

    override fun hashCode(): Int {
        // A null port hashes to 0, the same as port 0, but equals still tells the two apart.
        var result = (port?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as TcpRouteMatch
        if (port != other.port) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TcpRouteMatch = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TcpRouteMatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var port: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TcpRouteMatch) : this() {
            this.port = x.port
        }

        @PublishedApi
        internal fun build(): TcpRouteMatch = TcpRouteMatch(this)

        /**
         * Leaves port alone: it is optional, so a null port already passes build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
