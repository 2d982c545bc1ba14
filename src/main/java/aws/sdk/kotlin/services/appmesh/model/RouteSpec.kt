package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *  An object that represents a route specification.
 */
public class RouteSpec private constructor(builder: Builder) {
    /**
     *  The specification to match a gRPC route.
     */
    public val grpcRoute: aws.sdk.kotlin.services.appmesh.model.GrpcRoute? = builder.grpcRoute
    /**
     *  The specification to match an HTTP/2 route.
     */
    public val http2Route: aws.sdk.kotlin.services.appmesh.model.HttpRoute? = builder.http2Route
    /**
     *  The specification to match an HTTP route.
     */
    public val httpRoute: aws.sdk.kotlin.services.appmesh.model.HttpRoute? = builder.httpRoute
    /**
     *  The priority for the route.
     */
    public val priority: kotlin.Int? = builder.priority
    /**
     *  The specification to match a TCP route.
     */
    public val tcpRoute: aws.sdk.kotlin.services.appmesh.model.TcpRoute? = builder.tcpRoute
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appmesh.model.RouteSpec = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("RouteSpec(")
        append("grpcRoute=$grpcRoute,")
        append("http2Route=$http2Route,")
        append("httpRoute=$httpRoute,")
        append("priority=$priority,")
        append("tcpRoute=$tcpRoute")
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, so a spec with every field unset hashes to 0.
        var result = grpcRoute?.hashCode() ?: 0
        result = 31 * result + (http2Route?.hashCode() ?: 0)
        result = 31 * result + (httpRoute?.hashCode() ?: 0)
        // A set priority contributes its own value, which equals Int.hashCode(). An unset priority
        // contributes 0, the same as priority 0, so those two specs can share a hash but are still
        // unequal.
        result = 31 * result + (priority ?: 0)
        result = 31 * result + (tcpRoute?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so equality stays symmetric.
        if (other == null || this::class != other::class) return false
        return other is aws.sdk.kotlin.services.appmesh.model.RouteSpec &&
            grpcRoute == other.grpcRoute &&
            http2Route == other.http2Route &&
            httpRoute == other.httpRoute &&
            priority == other.priority &&
            tcpRoute == other.tcpRoute
    }
    /**
     * Fields the block does not assign keep this instance's values, including null.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appmesh.model.RouteSpec = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         *  The specification to match a gRPC route.
         */
        public var grpcRoute: aws.sdk.kotlin.services.appmesh.model.GrpcRoute? = null
        /**
         *  The specification to match an HTTP/2 route.
         */
        public var http2Route: aws.sdk.kotlin.services.appmesh.model.HttpRoute? = null
        /**
         *  The specification to match an HTTP route.
         */
        public var httpRoute: aws.sdk.kotlin.services.appmesh.model.HttpRoute? = null
        /**
         *  The priority for the route.
         */
        public var priority: kotlin.Int? = null
        /**
         *  The specification to match a TCP route.
         */
        public var tcpRoute: aws.sdk.kotlin.services.appmesh.model.TcpRoute? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appmesh.model.RouteSpec) : this() {
            this.grpcRoute = x.grpcRoute
            this.http2Route = x.http2Route
            this.httpRoute = x.httpRoute
            this.priority = x.priority
            this.tcpRoute = x.tcpRoute
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appmesh.model.RouteSpec = RouteSpec(this)
        /**
         *  The specification to match a gRPC route.
         */
        public fun grpcRoute(block: aws.sdk.kotlin.services.appmesh.model.GrpcRoute.Builder.() -> kotlin.Unit) {
            // Each call replaces any earlier grpcRoute with a value built only from this block.
            // Earlier settings are not merged in.
            this.grpcRoute = awsSdkKotlinServicesAppmeshModelGrpcRouteDslBuilderRef.invoke(block)
        }
        /**
         *  The specification to match an HTTP/2 route.
         */
        public fun http2Route(block: aws.sdk.kotlin.services.appmesh.model.HttpRoute.Builder.() -> kotlin.Unit) {
            // http2Route and httpRoute are built by the same HttpRoute builder and differ only in
            // the property assigned.
            this.http2Route = awsSdkKotlinServicesAppmeshModelHttpRouteDslBuilderRef.invoke(block)
        }
        /**
         *  The specification to match an HTTP route.
         */
        public fun httpRoute(block: aws.sdk.kotlin.services.appmesh.model.HttpRoute.Builder.() -> kotlin.Unit) {
            this.httpRoute = awsSdkKotlinServicesAppmeshModelHttpRouteDslBuilderRef.invoke(block)
        }
        /**
         *  The specification to match a TCP route.
         */
        public fun tcpRoute(block: aws.sdk.kotlin.services.appmesh.model.TcpRoute.Builder.() -> kotlin.Unit) {
            this.tcpRoute = awsSdkKotlinServicesAppmeshModelTcpRouteDslBuilderRef.invoke(block)
        }
        // Every field is optional, so there is nothing to fill in and build() never fails on
        // missing values.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
