package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the Subject Alternative Names (SANs) used by an Acm certificate.
 */
public class SubjectAlternativeNames private constructor(builder: Builder) {
    /**
     * An object that represents the criteria for determining a SANs match.
     */
    public val match: SubjectAlternativeNameMatchers? = builder.match

    /**
     * The companion's invoke lets callers write SubjectAlternativeNames { ... }; the block runs on
     * a fresh Builder before build().
     */
    public companion object {
        /**
         * Builds a [SubjectAlternativeNames] using a [SubjectAlternativeNames.Builder] 
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubjectAlternativeNames = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("SubjectAlternativeNames(")
        append("match=$match")
        append(")")
    }

    public override fun hashCode(): Int {
        // A null match hashes to 0, so every instance without a match has the same hash, which is
        // consistent with equals treating them as equal.
        var result = match?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubjectAlternativeNames
        if (match != other.match) return false

        return true
    }

    /**
     * Starts from a builder seeded with this instance's values, so fields the block leaves alone
     * keep their current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SubjectAlternativeNames = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An object that represents the criteria for determining a SANs match.
         */
        public var match: SubjectAlternativeNameMatchers? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SubjectAlternativeNames) : this() {
            this.match = x.match
        }

        @PublishedApi
        internal fun build(): SubjectAlternativeNames = SubjectAlternativeNames(this)

        /**
         * An object that represents the criteria for determining a SANs match.
         */
        public fun match(block: SubjectAlternativeNameMatchers.Builder.() -> kotlin.Unit) {
            this.match = SubjectAlternativeNameMatchers.invoke(block)
        }


        // Nothing to default here, because match is optional and build() accepts null.
        internal fun correctErrors(): Builder = apply {
        }

    }
}
