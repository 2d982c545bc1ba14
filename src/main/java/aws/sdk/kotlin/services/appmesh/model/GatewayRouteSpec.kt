/*
 * Holds an immutable gateway route specification made through a mutable DSL builder. A caller
 * passes a lambda to the companion invoke, which runs it on a fresh Builder and calls build. The
 * private constructor then copies each builder field into a read-only property. copy starts a
 * Builder from an existing instance, so the lambda only overrides the fields it sets. The class
 * accepts any combination of the three route kinds, including none, and every field may be null.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a gateway route specification. Specify one gateway route type. */
public class GatewayRouteSpec private constructor(builder: Builder) {
    public val grpcRoute: GrpcGatewayRoute? = builder.grpcRoute
    public val http2Route: HttpGatewayRoute? = builder.http2Route
    public val httpRoute: HttpGatewayRoute? = builder.httpRoute
    public val priority: Int? = builder.priority

    override fun toString(): String = "GatewayRouteSpec(grpcRoute=$grpcRoute,http2Route=$http2Route,httpRoute=$httpRoute,priority=$priority)"

    /**
     * Folds the four fields in declaration order with multiplier 31, using 0 for null; all-null
     * fields give 0. This keeps equal specs, as defined by equals over the same four fields, at
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = (grpcRoute?.hashCode() ?: 0)
        result = 31 * result + (http2Route?.hashCode() ?: 0)
        result = 31 * result + (httpRoute?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is GatewayRouteSpec && grpcRoute == other.grpcRoute && http2Route == other.http2Route && httpRoute == other.httpRoute && priority == other.priority

    /**
     * Never changes the receiver; with the default empty block it returns a new instance equal to
     * this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GatewayRouteSpec = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GatewayRouteSpec = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var grpcRoute: GrpcGatewayRoute? = null
        public var http2Route: HttpGatewayRoute? = null
        public var httpRoute: HttpGatewayRoute? = null
        public var priority: Int? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: GatewayRouteSpec) : this() {
            this.grpcRoute = x.grpcRoute
            this.http2Route = x.http2Route
            this.httpRoute = x.httpRoute
            this.priority = x.priority
        }

        @PublishedApi internal fun build(): GatewayRouteSpec = GatewayRouteSpec(this)

        /**
         * Builds a new GrpcGatewayRoute from the block and replaces any earlier grpcRoute rather
         * than merging with it; the two HTTP helpers below behave the same way.
         */
        public fun grpcRoute(block: GrpcGatewayRoute.Builder.() -> kotlin.Unit) {
            this.grpcRoute = GrpcGatewayRoute.invoke(block)
        }

        public fun http2Route(block: HttpGatewayRoute.Builder.() -> kotlin.Unit) {
            this.http2Route = HttpGatewayRoute.invoke(block)
        }

        public fun httpRoute(block: HttpGatewayRoute.Builder.() -> kotlin.Unit) {
            this.httpRoute = HttpGatewayRoute.invoke(block)
        }

        /**
         * Makes no changes because no field here is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
