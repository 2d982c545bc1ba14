package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the HTTP header in the gateway route.
 *
 * @param invert
 * If `true`, then the match is successful if the header doesn't match the value. If `false`, then the match is
 * successful if the header matches the value.
 *
 * @param match
 * An object that represents the method and value to match the header value sent in a request with.
 *
 * @param name
 * A name for the HTTP header in the client request that will be matched on.
 */
public class HttpGatewayRouteHeader private constructor(builder: Builder) {
    public val invert: Boolean? = builder.invert
    public val match: HeaderMatchMethod? = builder.match
    /**
     * Throws IllegalArgumentException from build() when name was never set. correctErrors() fills
     * it in to avoid that.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name"  }
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HttpGatewayRouteHeader = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpGatewayRouteHeader(")
        append("invert=$invert,")
        append("match=$match,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // hashCode() on a nullable value returns 0 for null, so an unset invert or match still
        // hashes without throwing.
        var result = invert.hashCode()
        result = 31 * result + (match.hashCode())
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpGatewayRouteHeader

        // Null and false count as different invert values here.
        if (invert != other.invert) return false
        if (match != other.match) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): HttpGatewayRouteHeader = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder  {
        public var invert: Boolean? = null
        public var match: HeaderMatchMethod? = null
        public var name: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: HttpGatewayRouteHeader) : this() {
            this.invert = x.invert
            this.match = x.match
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): HttpGatewayRouteHeader = HttpGatewayRouteHeader(this)

        // Gives a missing name a value so the requireNotNull check in the constructor cannot fail.
        internal fun correctErrors(): Builder = apply {
            if (name == null) name = ""
        }
    }
}
