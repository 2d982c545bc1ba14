/*
 * Pairs two optional parts of certificate validation, subject alternative names and a trust
 * choice, in an immutable value made through a builder lambda. copy seeds a builder from the
 * current value, the block edits it, and build passes it to the private constructor. Both fields
 * may stay null, so build never fails here.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** How a client validates the certificate its backend presents. */
public class TlsValidationContext private constructor(builder: Builder) {
    public val subjectAlternativeNames: SubjectAlternativeNames? = builder.subjectAlternativeNames
    public val trust: TlsValidationContextTrust? = builder.trust

    override fun toString(): String = buildString {
        append("TlsValidationContext(")
        append("subjectAlternativeNames=$subjectAlternativeNames,")
        append("trust=$trust")
        append(")")
    }

    override fun hashCode(): Int {
        var result = (subjectAlternativeNames?.hashCode() ?: 0)
        // Combines the two hashes as 31 * nameHash + trustHash, with null counted as 0. For
        // example, nameHash 2 and trustHash 5 give 67.
        result = 31 * result + (trust?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as TlsValidationContext
        if (subjectAlternativeNames != other.subjectAlternativeNames) return false
        if (trust != other.trust) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TlsValidationContext = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TlsValidationContext = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var subjectAlternativeNames: SubjectAlternativeNames? = null
        public var trust: TlsValidationContextTrust? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TlsValidationContext) : this() {
            this.subjectAlternativeNames = x.subjectAlternativeNames
            this.trust = x.trust
        }

        @PublishedApi
        internal fun build(): TlsValidationContext = TlsValidationContext(this)

        /**
         * Builds SubjectAlternativeNames from a fresh builder and discards any value set before.
         * trust has no such helper and takes a TlsValidationContextTrust case directly.
         */
        public fun subjectAlternativeNames(block: SubjectAlternativeNames.Builder.() -> kotlin.Unit) {
            this.subjectAlternativeNames = SubjectAlternativeNames.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
