/*
 * Holds three optional parts of a TCP route: action, match and timeout. All may be null, so build
 * does not fail on missing values and correctErrors has nothing to fill. The block helpers build
 * each nested value through its own type and store it, and copy first loads the current values
 * before running its block.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A TCP route. */
public class TcpRoute private constructor(builder: Builder) {
    public val action: TcpRouteAction? = builder.action
    public val match: TcpRouteMatch? = builder.match
    public val timeout: TcpTimeout? = builder.timeout

    override fun toString(): String = buildString {
        append("TcpRoute(")
        append("action=$action,")
        append("match=$match,")
        append("timeout=$timeout")
        append(")")
    }

    override fun hashCode(): Int {
        // Null parts count as 0 in the 31-multiplier chain, so an instance with all three parts
        // null hashes to 0.
        var result = (action?.hashCode() ?: 0)
        result = 31 * result + (match?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as TcpRoute
        if (action != other.action) return false
        if (match != other.match) return false
        if (timeout != other.timeout) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TcpRoute = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TcpRoute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: TcpRouteAction? = null
        public var match: TcpRouteMatch? = null
        public var timeout: TcpTimeout? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TcpRoute) : this() {
            this.action = x.action
            this.match = x.match
            this.timeout = x.timeout
        }

        @PublishedApi
        internal fun build(): TcpRoute = TcpRoute(this)

        /**
         * Replaces any action set before; the nested type's own build rules apply to the block.
         */
        public fun action(block: TcpRouteAction.Builder.() -> kotlin.Unit) {
            this.action = TcpRouteAction.invoke(block)
        }

        public fun match(block: TcpRouteMatch.Builder.() -> kotlin.Unit) {
            this.match = TcpRouteMatch.invoke(block)
        }

        public fun timeout(block: TcpTimeout.Builder.() -> kotlin.Unit) {
            this.timeout = TcpTimeout.invoke(block)
        }

        /**
         * All three fields are optional, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
