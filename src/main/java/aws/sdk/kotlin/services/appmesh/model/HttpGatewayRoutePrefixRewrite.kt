/*
 * Holds how an HTTP gateway route rewrites the path prefix: an optional default-prefix setting and
 * an optional replacement value. It is made through the companion invoke or copy with a Builder.
 * The class accepts both, one or neither field, and build never throws.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object representing the beginning characters of the route to rewrite. */
public class HttpGatewayRoutePrefixRewrite private constructor(builder: Builder) {
    public val defaultPrefix: DefaultGatewayRouteRewrite? = builder.defaultPrefix
    public val value: String? = builder.value

    override fun toString(): String = "HttpGatewayRoutePrefixRewrite(defaultPrefix=$defaultPrefix,value=$value)"

    /**
     * Folds defaultPrefix and then value with multiplier 31, with null counting as 0, matching the
     * two fields compared in equals.
     */
    override fun hashCode(): Int {
        var result = (defaultPrefix?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is HttpGatewayRoutePrefixRewrite && defaultPrefix == other.defaultPrefix && value == other.value

    /**
     * With the default empty block this returns a new instance equal to the receiver.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpGatewayRoutePrefixRewrite = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpGatewayRoutePrefixRewrite = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var defaultPrefix: DefaultGatewayRouteRewrite? = null
        public var value: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: HttpGatewayRoutePrefixRewrite) : this() {
            this.defaultPrefix = x.defaultPrefix
            this.value = x.value
        }

        @PublishedApi internal fun build(): HttpGatewayRoutePrefixRewrite = HttpGatewayRoutePrefixRewrite(this)

        /**
         * Returns the builder unchanged because neither field is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
