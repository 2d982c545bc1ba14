/*
 * Holds the required certificate chain string for a file-based trust as an immutable value made
 * through a builder lambda. The builder's nullable field becomes a non-null property at build
 * time. Equality, hashing and the text form use only certificateChain, and copy starts a builder
 * from it.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A TLS validation trust read from a local certificate chain file. */
public class TlsValidationContextFileTrust private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException if certificateChain was never set. Any non-null string
     * is kept, including an empty one.
     */
    public val certificateChain: String = requireNotNull(builder.certificateChain) { "A non-null value must be provided for certificateChain" }

    override fun toString(): String = buildString {
        append("TlsValidationContextFileTrust(")
        append("certificateChain=$certificateChain")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificateChain.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as TlsValidationContextFileTrust
        if (certificateChain != other.certificateChain) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TlsValidationContextFileTrust = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TlsValidationContextFileTrust = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateChain: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TlsValidationContextFileTrust) : this() {
            this.certificateChain = x.certificateChain
        }

        @PublishedApi
        internal fun build(): TlsValidationContextFileTrust = TlsValidationContextFileTrust(this)

        internal fun correctErrors(): Builder {
            // Fills an unset chain with an empty string so the check in the constructor passes. A
            // value that was set is kept.
            if (certificateChain == null) certificateChain = ""
            return this
        }
    }
}
