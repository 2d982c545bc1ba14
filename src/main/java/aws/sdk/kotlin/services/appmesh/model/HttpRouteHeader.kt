/*
 * Immutable header match made of a required header name, an optional match method and an optional
 * invert flag. It is created through the nested Builder by the companion invoke or by copy. The
 * Builder offers no DSL function for match, so a HeaderMatchMethod has to be built separately and
 * assigned.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A header to match an HTTP request on. */
public class HttpRouteHeader private constructor(builder: Builder) {
    /**
     * invert is a nullable Boolean, so equals and hashCode keep null apart from false; null hashes
     * as 0.
     */
    public val invert: Boolean? = builder.invert
    public val match: HeaderMatchMethod? = builder.match
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    override fun toString(): String = buildString {
        append("HttpRouteHeader(")
        append("invert=$invert,")
        append("match=$match,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = (invert?.hashCode() ?: 0)
        result = 31 * result + (match?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as HttpRouteHeader
        if (invert != other.invert) return false
        if (match != other.match) return false
        if (name != other.name) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpRouteHeader = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpRouteHeader = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var invert: Boolean? = null
        public var match: HeaderMatchMethod? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpRouteHeader) : this() {
            this.invert = x.invert
            this.match = x.match
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): HttpRouteHeader = HttpRouteHeader(this)

        internal fun correctErrors(): Builder {
            // A missing name becomes an empty string, which passes the requireNotNull check in the
            // constructor; invert and match stay null.
            if (name == null) name = ""
            return this
        }
    }
}
