/*
 * Immutable set of request conditions for an HTTP route: headers, method, path, port, prefix,
 * query parameters and scheme, all optional. A caller fills the nested Builder through the
 * companion invoke or through copy, and build() reads each field once into the read-only
 * properties. Since none of the seven fields is required, build() passes for an empty Builder, and
 * the result equals any other empty HttpRouteMatch. The header and query-parameter lists are kept
 * by reference.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The requirements an HTTP request must meet to match a route. */
public class HttpRouteMatch private constructor(builder: Builder) {
    public val headers: List<HttpRouteHeader>? = builder.headers
    public val method: HttpMethod? = builder.method
    public val path: HttpPathMatch? = builder.path
    public val port: Int? = builder.port
    public val prefix: String? = builder.prefix
    public val queryParameters: List<HttpQueryParameter>? = builder.queryParameters
    public val scheme: HttpScheme? = builder.scheme

    override fun toString(): String = buildString {
        append("HttpRouteMatch(")
        append("headers=$headers,")
        append("method=$method,")
        append("path=$path,")
        append("port=$port,")
        append("prefix=$prefix,")
        append("queryParameters=$queryParameters,")
        append("scheme=$scheme")
        append(")")
    }

    /**
     * Folds the seven hashes left to right with factor 31, treating null as 0. With only port =
     * 8080 set, the result is 8080 * 31^3 = 240711280, because port is fourth and each of the
     * three later slots multiplies by 31.
     */
    override fun hashCode(): Int {
        var result = (headers?.hashCode() ?: 0)
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (queryParameters?.hashCode() ?: 0)
        result = 31 * result + (scheme?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as HttpRouteMatch
        if (headers != other.headers) return false
        if (method != other.method) return false
        if (path != other.path) return false
        if (port != other.port) return false
        if (prefix != other.prefix) return false
        if (queryParameters != other.queryParameters) return false
        if (scheme != other.scheme) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpRouteMatch = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpRouteMatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var headers: List<HttpRouteHeader>? = null
        public var method: HttpMethod? = null
        public var path: HttpPathMatch? = null
        public var port: Int? = null
        public var prefix: String? = null
        public var queryParameters: List<HttpQueryParameter>? = null
        public var scheme: HttpScheme? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpRouteMatch) : this() {
            this.headers = x.headers
            this.method = x.method
            this.path = x.path
            this.port = x.port
            this.prefix = x.prefix
            this.queryParameters = x.queryParameters
            this.scheme = x.scheme
        }

        @PublishedApi
        internal fun build(): HttpRouteMatch = HttpRouteMatch(this)

        /**
         * Of all the fields, only path has a nested DSL builder here; the others are assigned as
         * finished values.
         */
        public fun path(block: HttpPathMatch.Builder.() -> kotlin.Unit) {
            this.path = HttpPathMatch.invoke(block)
        }

        /**
         * Returns the Builder unchanged, since no field needs a default for build() to succeed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
