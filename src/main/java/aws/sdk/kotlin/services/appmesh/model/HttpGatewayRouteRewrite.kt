/*
 * Groups the optional hostname, path and prefix rewrites of an HTTP gateway route into one
 * immutable value. A caller passes a lambda to the companion invoke, which runs it on a fresh
 * Builder and calls build. copy starts the Builder from an existing instance, so only overridden
 * fields change. The Builder's lambda helpers build each nested rewrite through that type's own
 * invoke, so a full rewrite can be set in one DSL block.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object representing the gateway route to rewrite. */
public class HttpGatewayRouteRewrite private constructor(builder: Builder) {
    public val hostname: GatewayRouteHostnameRewrite? = builder.hostname
    public val path: HttpGatewayRoutePathRewrite? = builder.path
    public val prefix: HttpGatewayRoutePrefixRewrite? = builder.prefix

    override fun toString(): String = "HttpGatewayRouteRewrite(hostname=$hostname,path=$path,prefix=$prefix)"

    /**
     * Combines hostname, path and prefix in that order with multiplier 31 and 0 for null. Because
     * of this order, the same value placed in a different field usually yields a different hash.
     */
    override fun hashCode(): Int {
        var result = (hostname?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is HttpGatewayRouteRewrite && hostname == other.hostname && path == other.path && prefix == other.prefix

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpGatewayRouteRewrite = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpGatewayRouteRewrite = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostname: GatewayRouteHostnameRewrite? = null
        public var path: HttpGatewayRoutePathRewrite? = null
        public var prefix: HttpGatewayRoutePrefixRewrite? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: HttpGatewayRouteRewrite) : this() {
            this.hostname = x.hostname
            this.path = x.path
            this.prefix = x.prefix
        }

        @PublishedApi internal fun build(): HttpGatewayRouteRewrite = HttpGatewayRouteRewrite(this)

        /**
         * Builds the hostname rewrite from the block and replaces any earlier one; path and prefix
         * below work the same way.
         */
        public fun hostname(block: GatewayRouteHostnameRewrite.Builder.() -> kotlin.Unit) {
            this.hostname = GatewayRouteHostnameRewrite.invoke(block)
        }

        public fun path(block: HttpGatewayRoutePathRewrite.Builder.() -> kotlin.Unit) {
            this.path = HttpGatewayRoutePathRewrite.invoke(block)
        }

        /**
         * Builds the prefix rewrite from the block and replaces any earlier prefix rather than
         * merging into it.
         */
        public fun prefix(block: HttpGatewayRoutePrefixRewrite.Builder.() -> kotlin.Unit) {
            this.prefix = HttpGatewayRoutePrefixRewrite.invoke(block)
        }

        /**
         * No field is required, so nothing is corrected.
         */
        internal fun correctErrors(): Builder = this
    }
}
