/*
 * Holds optional criteria for matching a gRPC request at a gateway route: a hostname, a list of
 * metadata matches, a port and a service name. Instances come from the companion invoke or copy,
 * which run a lambda against a Builder and then call build. Every field may stay null, so build
 * never throws. equals and hashCode cover all four fields.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the criteria for determining a request match. */
public class GrpcGatewayRouteMatch private constructor(builder: Builder) {
    public val hostname: GatewayRouteHostnameMatch? = builder.hostname
    /**
     * The list is stored as given, so element order counts in equals and hashCode.
     */
    public val metadata: List<GrpcGatewayRouteMetadata>? = builder.metadata
    public val port: Int? = builder.port
    public val serviceName: String? = builder.serviceName

    override fun toString(): String = "GrpcGatewayRouteMatch(hostname=$hostname,metadata=$metadata,port=$port,serviceName=$serviceName)"

    /**
     * Folds fields in declaration order with multiplier 31, using 0 for null. With only port =
     * 8080 set, the steps are 0, 0, 8080, then 31 * 8080 = 250480.
     */
    override fun hashCode(): Int {
        var result = (hostname?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is GrpcGatewayRouteMatch && hostname == other.hostname && metadata == other.metadata && port == other.port && serviceName == other.serviceName

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GrpcGatewayRouteMatch = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GrpcGatewayRouteMatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostname: GatewayRouteHostnameMatch? = null
        public var metadata: List<GrpcGatewayRouteMetadata>? = null
        public var port: Int? = null
        public var serviceName: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: GrpcGatewayRouteMatch) : this() {
            this.hostname = x.hostname
            this.metadata = x.metadata
            this.port = x.port
            this.serviceName = x.serviceName
        }

        @PublishedApi internal fun build(): GrpcGatewayRouteMatch = GrpcGatewayRouteMatch(this)

        /**
         * Builds a new GatewayRouteHostnameMatch from the block and replaces any earlier hostname.
         */
        public fun hostname(block: GatewayRouteHostnameMatch.Builder.() -> kotlin.Unit) {
            this.hostname = GatewayRouteHostnameMatch.invoke(block)
        }

        /**
         * Returns the builder unchanged because all four fields are optional.
         */
        internal fun correctErrors(): Builder = this
    }
}
