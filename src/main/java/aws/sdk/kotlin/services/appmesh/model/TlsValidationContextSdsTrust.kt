/*
 * Holds the required secret name for an SDS-based trust as an immutable value built through a
 * builder lambda. Equality, hashing and the text form rest on that one string. copy starts a
 * builder from the current name before the block runs.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A TLS validation trust served by a Secret Discovery Service. */
public class TlsValidationContextSdsTrust private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException from build when the name is null, but an empty name passes.
     */
    public val secretName: String = requireNotNull(builder.secretName) { "A non-null value must be provided for secretName" }

    override fun toString(): String = buildString {
        append("TlsValidationContextSdsTrust(")
        append("secretName=$secretName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = secretName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as TlsValidationContextSdsTrust
        if (secretName != other.secretName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TlsValidationContextSdsTrust = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TlsValidationContextSdsTrust = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var secretName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TlsValidationContextSdsTrust) : this() {
            this.secretName = x.secretName
        }

        @PublishedApi
        internal fun build(): TlsValidationContextSdsTrust = TlsValidationContextSdsTrust(this)

        internal fun correctErrors(): Builder {
            // An unset name becomes the empty string, so a following build succeeds instead of
            // throwing.
            if (secretName == null) secretName = ""
            return this
        }
    }
}
