/*
 * Wraps the GatewayRouteData returned by the describe-gateway-route call in an immutable value
 * built through the nested Builder. The route can be assigned directly or made from a nested
 * builder lambda. All value semantics come from the wrapped route.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of DescribeGatewayRoute. */
public class DescribeGatewayRouteResponse private constructor(builder: Builder) {
    public val gatewayRoute: GatewayRouteData = requireNotNull(builder.gatewayRoute) { "A non-null value must be provided for gatewayRoute" }

    override fun toString(): String = "DescribeGatewayRouteResponse(gatewayRoute=$gatewayRoute)"

    override fun hashCode(): Int {
        var result = gatewayRoute.hashCode()
        return result
    }

    /**
     * A single is-check handles null, other types and subclasses, and equality then rests on
     * gatewayRoute alone.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is DescribeGatewayRouteResponse && gatewayRoute == other.gatewayRoute

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGatewayRouteResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGatewayRouteResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var gatewayRoute: GatewayRouteData? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DescribeGatewayRouteResponse) : this() {
            this.gatewayRoute = x.gatewayRoute
        }

        @PublishedApi internal fun build(): DescribeGatewayRouteResponse = DescribeGatewayRouteResponse(this)

        /**
         * Overwrites any existing gatewayRoute with a new one built only from this lambda.
         */
        public fun gatewayRoute(block: GatewayRouteData.Builder.() -> kotlin.Unit) {
            this.gatewayRoute = GatewayRouteData.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // A missing gatewayRoute becomes GatewayRouteData's default from its own correctErrors
            // and build, so build() here does not throw.
            if (gatewayRoute == null) gatewayRoute = GatewayRouteData.Builder().correctErrors().build()
            return this
        }
    }
}
