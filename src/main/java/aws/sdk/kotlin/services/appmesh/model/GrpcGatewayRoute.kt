package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the specification of a gRPC gateway route.
 */
class GrpcGatewayRoute private constructor(builder: Builder) {
    /**
     * An object that represents the action to take if a match is determined.
     */
    val action: GrpcGatewayRouteAction? = builder.action

    /**
     * An object that represents the criteria for determining a request match.
     */
    val match: GrpcGatewayRouteMatch? = builder.match

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GrpcGatewayRoute = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GrpcGatewayRoute(")
        append("action=$action,")
        append("match=$match")
        append(")")
    }

    /**
     * Both fields are optional and a null one counts as 0, so a route with neither set hashes to
     * 0.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (match?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check. Since this class is final, it matches only other GrpcGatewayRoute
        // instances.
        if (other == null || this::class != other::class) return false

        other as GrpcGatewayRoute

        if (action != other.action) return false
        if (match != other.match) return false

        return true
    }

    /**
     * Keeps the same action and match references unless the block assigns new ones.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GrpcGatewayRoute = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * An object that represents the action to take if a match is determined.
         */
        var action: GrpcGatewayRouteAction? = null

        /**
         * An object that represents the criteria for determining a request match.
         */
        var match: GrpcGatewayRouteMatch? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GrpcGatewayRoute) : this() {
            this.action = x.action
            this.match = x.match
        }

        @PublishedApi
        internal fun build(): GrpcGatewayRoute = GrpcGatewayRoute(this)

        // Builds a fresh action from the block and replaces any action set earlier. Fields are not
        // merged with the previous value.
        fun action(block: GrpcGatewayRouteAction.Builder.() -> Unit) {
            this.action = GrpcGatewayRouteAction.invoke(block)
        }

        // Same replacement rule as action: the previous match is discarded.
        fun match(block: GrpcGatewayRouteMatch.Builder.() -> Unit) {
            this.match = GrpcGatewayRouteMatch.invoke(block)
        }

        // There are no required fields here, so nothing is corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
