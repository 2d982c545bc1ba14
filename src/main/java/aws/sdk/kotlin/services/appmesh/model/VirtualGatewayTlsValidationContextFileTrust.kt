/*
 * Holds the certificate chain used as TLS trust when that trust comes from a local file. build
 * throws IllegalArgumentException if certificateChain is null. correctErrors puts an empty string
 * in its place first so that build succeeds.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a TLS validation context trust for a local file. */
public class VirtualGatewayTlsValidationContextFileTrust private constructor(builder: Builder) {
    /**
     * Only null is rejected; the string's content is stored without any parsing or validation.
     */
    public val certificateChain: String = requireNotNull(builder.certificateChain) { "A non-null value must be provided for certificateChain" }

    override fun toString(): String = "VirtualGatewayTlsValidationContextFileTrust(certificateChain=$certificateChain)"

    override fun hashCode(): Int {
        var result = certificateChain.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayTlsValidationContextFileTrust && certificateChain == other.certificateChain

    /**
     * Calling copy with no block gives an equal but distinct instance; pass a block to change
     * certificateChain.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayTlsValidationContextFileTrust = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayTlsValidationContextFileTrust = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateChain: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayTlsValidationContextFileTrust) : this() {
            this.certificateChain = x.certificateChain
        }

        @PublishedApi internal fun build(): VirtualGatewayTlsValidationContextFileTrust = VirtualGatewayTlsValidationContextFileTrust(this)

        internal fun correctErrors(): Builder {
            // This placeholder exists only to satisfy requireNotNull in build.
            if (certificateChain == null) certificateChain = ""
            return this
        }
    }
}
