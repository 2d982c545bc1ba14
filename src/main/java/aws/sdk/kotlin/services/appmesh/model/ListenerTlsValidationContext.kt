/*
 * Holds two optional parts of a listener's client certificate validation, the subject alternative
 * names and the trust source, as an immutable value built through a nested Builder. Neither part
 * is required, so build always succeeds. An instance with both parts null is valid and equal to
 * any other such instance.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** How a listener validates the certificates its clients present. */
public class ListenerTlsValidationContext private constructor(builder: Builder) {
    public val subjectAlternativeNames: SubjectAlternativeNames? = builder.subjectAlternativeNames
    public val trust: ListenerTlsValidationContextTrust? = builder.trust

    override fun toString(): String = buildString {
        append("ListenerTlsValidationContext(")
        append("subjectAlternativeNames=$subjectAlternativeNames,")
        append("trust=$trust")
        append(")")
    }

    /**
     * Null properties contribute 0, so an instance with both properties null hashes to 0 (31 * 0 +
     * 0).
     */
    override fun hashCode(): Int {
        var result = (subjectAlternativeNames?.hashCode() ?: 0)
        result = 31 * result + (trust?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListenerTlsValidationContext
        if (subjectAlternativeNames != other.subjectAlternativeNames) return false
        if (trust != other.trust) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListenerTlsValidationContext = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListenerTlsValidationContext = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var subjectAlternativeNames: SubjectAlternativeNames? = null
        public var trust: ListenerTlsValidationContextTrust? = null

        @PublishedApi
        internal constructor()

        /**
         * Loads both properties from an existing instance so copy keeps whichever one its block
         * does not reassign.
         */
        @PublishedApi
        internal constructor(x: ListenerTlsValidationContext) : this() {
            this.subjectAlternativeNames = x.subjectAlternativeNames
            this.trust = x.trust
        }

        @PublishedApi
        internal fun build(): ListenerTlsValidationContext = ListenerTlsValidationContext(this)

        /**
         * Only subjectAlternativeNames has a block helper; trust must be assigned a
         * ListenerTlsValidationContextTrust variant directly.
         */
        public fun subjectAlternativeNames(block: SubjectAlternativeNames.Builder.() -> kotlin.Unit) {
            this.subjectAlternativeNames = SubjectAlternativeNames.invoke(block)
        }

        /**
         * Returns the builder unchanged, as there are no required properties to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
