/*
 * Holds an optional exact value for matching a query parameter. It is built through the nested
 * Builder, via invoke or copy followed by build.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** How to match a query parameter's value. */
public class QueryParameterMatch private constructor(builder: Builder) {
    public val exact: String? = builder.exact

    override fun toString(): String = buildString {
        append("QueryParameterMatch(")
        append("exact=$exact")
        append(")")
    }

    override fun hashCode(): Int {
        // A null exact hashes to 0, and equals treats two nulls as equal.
        var result = (exact?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as QueryParameterMatch
        if (exact != other.exact) return false
        return true
    }

    /**
     * Seeds the Builder with the current exact value, so an empty block gives an equal new
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): QueryParameterMatch = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryParameterMatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exact: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QueryParameterMatch) : this() {
            this.exact = x.exact
        }

        @PublishedApi
        internal fun build(): QueryParameterMatch = QueryParameterMatch(this)

        /**
         * exact may stay null, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
