/*
 * Holds the required list of certificate authority ARNs for an ACM-based trust as an immutable
 * value made through a builder lambda. The builder collects the list and build hands it to the
 * private constructor. Equality, hashing and the text form depend only on that list, and copy
 * starts from the current list so a block may replace it.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A TLS validation trust held by the certificate manager. */
public class TlsValidationContextAcmTrust private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException when the builder's list is null, but an empty list is
     * accepted.
     */
    public val certificateAuthorityArns: List<String> = requireNotNull(builder.certificateAuthorityArns) { "A non-null value must be provided for certificateAuthorityArns" }

    override fun toString(): String = buildString {
        append("TlsValidationContextAcmTrust(")
        append("certificateAuthorityArns=$certificateAuthorityArns")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificateAuthorityArns.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as TlsValidationContextAcmTrust
        if (certificateAuthorityArns != other.certificateAuthorityArns) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TlsValidationContextAcmTrust = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TlsValidationContextAcmTrust = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateAuthorityArns: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TlsValidationContextAcmTrust) : this() {
            this.certificateAuthorityArns = x.certificateAuthorityArns
        }

        @PublishedApi
        internal fun build(): TlsValidationContextAcmTrust = TlsValidationContextAcmTrust(this)

        internal fun correctErrors(): Builder {
            // Sets an empty list when none was given, so build cannot fail on the null check.
            if (certificateAuthorityArns == null) certificateAuthorityArns = emptyList()
            return this
        }
    }
}
