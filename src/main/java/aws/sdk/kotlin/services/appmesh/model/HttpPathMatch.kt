/*
 * Immutable holder for two optional path-match strings, exact and regex, built only through its
 * nested Builder. The companion invoke creates a fresh Builder, runs the caller's block on it and
 * calls build(). copy first fills a Builder with the current values, so the block changes only
 * what it sets. Neither field is required, so build() cannot fail here.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The path to match a request on. */
public class HttpPathMatch private constructor(builder: Builder) {
    public val exact: String? = builder.exact
    public val regex: String? = builder.regex

    override fun toString(): String = buildString {
        append("HttpPathMatch(")
        append("exact=$exact,")
        append("regex=$regex")
        append(")")
    }

    /**
     * A null field hashes as 0. With exact null the result is just regex's hash (31 * 0 + h), and
     * with both null it is 0.
     */
    override fun hashCode(): Int {
        var result = (exact?.hashCode() ?: 0)
        result = 31 * result + (regex?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as HttpPathMatch
        if (exact != other.exact) return false
        if (regex != other.regex) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpPathMatch = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpPathMatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exact: String? = null
        public var regex: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpPathMatch) : this() {
            this.exact = x.exact
            this.regex = x.regex
        }

        @PublishedApi
        internal fun build(): HttpPathMatch = HttpPathMatch(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
