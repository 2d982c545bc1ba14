/*
 * Result of deleting a gateway route, carrying optional GatewayRouteData. Nothing is required, so
 * build never fails and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of DeleteGatewayRoute. */
public class DeleteGatewayRouteResponse private constructor(builder: Builder) {
    public val gatewayRoute: GatewayRouteData? = builder.gatewayRoute

    /**
     * A missing route prints as DeleteGatewayRouteResponse(gatewayRoute=null).
     */
    override fun toString(): String = "DeleteGatewayRouteResponse(gatewayRoute=$gatewayRoute)"

    override fun hashCode(): Int {
        // A null gatewayRoute hashes to 0, matching equals, which treats two empty responses as
        // equal.
        var result = (gatewayRoute?.hashCode() ?: 0)
        return result
    }

    /**
     * Two responses are equal when their gatewayRoute values are equal, including when both are
     * null.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is DeleteGatewayRouteResponse && gatewayRoute == other.gatewayRoute

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteGatewayRouteResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteGatewayRouteResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var gatewayRoute: GatewayRouteData? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DeleteGatewayRouteResponse) : this() {
            this.gatewayRoute = x.gatewayRoute
        }

        @PublishedApi internal fun build(): DeleteGatewayRouteResponse = DeleteGatewayRouteResponse(this)

        /**
         * Builds a fresh GatewayRouteData from block and replaces any earlier value.
         */
        public fun gatewayRoute(block: GatewayRouteData.Builder.() -> kotlin.Unit) {
            this.gatewayRoute = GatewayRouteData.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
