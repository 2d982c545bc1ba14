/*
 * Immutable query-parameter match made of a required name and an optional match, assembled through
 * the nested Builder by the companion invoke or by copy. The private constructor reads the
 * Builder's fields at construction, so later changes to that Builder do not reach a built object.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A query parameter to match on. */
public class HttpQueryParameter private constructor(builder: Builder) {
    public val match: QueryParameterMatch? = builder.match
    /**
     * Throws IllegalArgumentException with this message when the Builder's name is still null at
     * build time.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    override fun toString(): String = buildString {
        append("HttpQueryParameter(")
        append("match=$match,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = (match?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as HttpQueryParameter
        if (match != other.match) return false
        if (name != other.name) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpQueryParameter = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpQueryParameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var match: QueryParameterMatch? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpQueryParameter) : this() {
            this.match = x.match
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): HttpQueryParameter = HttpQueryParameter(this)

        /**
         * Builds a QueryParameterMatch from the block and replaces any match set before.
         */
        public fun match(block: QueryParameterMatch.Builder.() -> kotlin.Unit) {
            this.match = QueryParameterMatch.invoke(block)
        }

        /**
         * Gives a null name an empty string so a later build() will not throw, and leaves an
         * existing name as it is. build() does not call this itself.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
