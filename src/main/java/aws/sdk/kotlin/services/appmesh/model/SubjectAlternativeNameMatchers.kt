/*
 * Holds a required list of exact names to match. build throws IllegalArgumentException when the
 * list is null, but an empty list passes, and correctErrors turns a null list into an empty one.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The criteria that Subject Alternative Names must match. */
public class SubjectAlternativeNameMatchers private constructor(builder: Builder) {
    public val exact: List<String> = requireNotNull(builder.exact) { "A non-null value must be provided for exact" }

    override fun toString(): String = buildString {
        append("SubjectAlternativeNameMatchers(")
        append("exact=$exact")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashing and equality depend on element order, so ["a","b"] and ["b","a"] are
        // different values.
        var result = exact.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SubjectAlternativeNameMatchers
        if (exact != other.exact) return false
        return true
    }

    /**
     * Starts from the current list, so the block can replace it or leave it as is.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SubjectAlternativeNameMatchers = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SubjectAlternativeNameMatchers = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exact: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SubjectAlternativeNameMatchers) : this() {
            this.exact = x.exact
        }

        @PublishedApi
        internal fun build(): SubjectAlternativeNameMatchers = SubjectAlternativeNameMatchers(this)

        internal fun correctErrors(): Builder {
            // A null list becomes an empty list so that build succeeds; a list that is already set
            // is kept, even if empty.
            if (exact == null) exact = emptyList()
            return this
        }
    }
}
