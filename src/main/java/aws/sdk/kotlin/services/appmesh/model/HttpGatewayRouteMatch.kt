package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the specification of a request to match on in an HTTP gateway route.
 *
 * @param headers
 * An object that represents the data to match from the request headers.
 *
 * @param hostname
 * The gateway route host name to be matched on.
 *
 * @param method
 * The method to be matched on.
 *
 * @param path
 * The path to be matched on.
 *
 * @param port
 * The port number to match from the request.
 *
 * @param prefix
 * Specifies the path to be matched on.
 *
 * @param queryParameters
 * An object that represents the query parameter to be matched on.
 */
public class HttpGatewayRouteMatch private constructor(builder: Builder) {
    public val headers: List<HttpGatewayRouteHeader>? = builder.headers
    public val hostname: GatewayRouteHostnameMatch? = builder.hostname
    public val method: HttpMethod? = builder.method
    public val path: HttpPathMatch? = builder.path
    public val port: Int? = builder.port
    public val prefix: String? = builder.prefix
    public val queryParameters: List<HttpQueryParameter>? = builder.queryParameters
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HttpGatewayRouteMatch = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpGatewayRouteMatch(")
        append("headers=$headers,")
        append("hostname=$hostname,")
        append("method=$method,")
        append("path=$path,")
        append("port=$port,")
        append("prefix=$prefix,")
        append("queryParameters=$queryParameters")
        append(")")
    }

    override fun hashCode(): Int {
        // Unset fields count as 0. With only port = 8080 set, the result is 8080 * 31 * 31 =
        // 7764880.
        var result = headers?.hashCode() ?: 0
        result = 31 * result + (hostname?.hashCode() ?: 0)
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (queryParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so only another HttpGatewayRouteMatch can be equal.
        if (other == null || this::class != other::class) return false

        other as HttpGatewayRouteMatch

        // List equality depends on order, so headers or query parameters listed in a different
        // order make the matches unequal.
        if (headers != other.headers) return false
        if (hostname != other.hostname) return false
        if (method != other.method) return false
        if (path != other.path) return false
        if (port != other.port) return false
        if (prefix != other.prefix) return false
        if (queryParameters != other.queryParameters) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): HttpGatewayRouteMatch = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder  {
        public var headers: List<HttpGatewayRouteHeader>? = null
        public var hostname: GatewayRouteHostnameMatch? = null
        public var method: HttpMethod? = null
        public var path: HttpPathMatch? = null
        public var port: Int? = null
        public var prefix: String? = null
        public var queryParameters: List<HttpQueryParameter>? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: HttpGatewayRouteMatch) : this() {
            // Carries every field over, so copy { } starts from the current values and changes
            // only what the block sets.
            this.headers = x.headers
            this.hostname = x.hostname
            this.method = x.method
            this.path = x.path
            this.port = x.port
            this.prefix = x.prefix
            this.queryParameters = x.queryParameters
        }

        @PublishedApi
        internal fun build(): HttpGatewayRouteMatch = HttpGatewayRouteMatch(this)

        // Replaces any existing hostname with a newly built one. Fields set earlier are not merged
        // in.
        public fun hostname(block: GatewayRouteHostnameMatch.Builder.() -> Unit) {
            hostname = GatewayRouteHostnameMatch.invoke(block)
        }
        public fun path(block: HttpPathMatch.Builder.() -> Unit) {
            path = HttpPathMatch.invoke(block)
        }
        // Every field is optional, so there is nothing to fill in and build() cannot fail on a
        // missing value.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
