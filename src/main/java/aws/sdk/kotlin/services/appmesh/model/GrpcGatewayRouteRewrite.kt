/*
 * Holds an optional hostname rewrite for a gRPC gateway route as an immutable value. It is created
 * through the companion invoke or copy, which configure a Builder and then build it.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the gateway route to rewrite. */
public class GrpcGatewayRouteRewrite private constructor(builder: Builder) {
    public val hostname: GatewayRouteHostnameRewrite? = builder.hostname

    override fun toString(): String = "GrpcGatewayRouteRewrite(hostname=$hostname)"

    /**
     * With hostname null the hash is 0; otherwise it is the hostname's own hash.
     */
    override fun hashCode(): Int {
        var result = (hostname?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is GrpcGatewayRouteRewrite && hostname == other.hostname

    /**
     * With the default empty block this returns a new instance equal to the receiver.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GrpcGatewayRouteRewrite = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GrpcGatewayRouteRewrite = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostname: GatewayRouteHostnameRewrite? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: GrpcGatewayRouteRewrite) : this() {
            this.hostname = x.hostname
        }

        @PublishedApi internal fun build(): GrpcGatewayRouteRewrite = GrpcGatewayRouteRewrite(this)

        /**
         * Replaces hostname with a GatewayRouteHostnameRewrite built from the block.
         */
        public fun hostname(block: GatewayRouteHostnameRewrite.Builder.() -> kotlin.Unit) {
            this.hostname = GatewayRouteHostnameRewrite.invoke(block)
        }

        /**
         * Returns the builder unchanged since hostname is optional.
         */
        internal fun correctErrors(): Builder = this
    }
}
