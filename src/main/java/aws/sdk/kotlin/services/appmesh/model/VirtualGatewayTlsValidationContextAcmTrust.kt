/*
 * Holds the list of certificate authority ARNs trusted for TLS validation. build, reached through
 * invoke or copy, throws IllegalArgumentException when the list is null but accepts an empty one.
 * correctErrors supplies an empty list in place of null so that build succeeds.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a TLS validation context trust for certificate authorities. */
public class VirtualGatewayTlsValidationContextAcmTrust private constructor(builder: Builder) {
    /**
     * The list is stored as given, with no check on its size, on duplicates or on the format of
     * each ARN.
     */
    public val certificateAuthorityArns: List<String> = requireNotNull(builder.certificateAuthorityArns) { "A non-null value must be provided for certificateAuthorityArns" }

    override fun toString(): String = "VirtualGatewayTlsValidationContextAcmTrust(certificateAuthorityArns=$certificateAuthorityArns)"

    override fun hashCode(): Int {
        // List hash is order-sensitive, so the same ARNs in another order normally hash
        // differently and never compare equal.
        var result = certificateAuthorityArns.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayTlsValidationContextAcmTrust && certificateAuthorityArns == other.certificateAuthorityArns

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayTlsValidationContextAcmTrust = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayTlsValidationContextAcmTrust = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateAuthorityArns: List<String>? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayTlsValidationContextAcmTrust) : this() {
            // Shares the source's list object rather than copying its elements.
            this.certificateAuthorityArns = x.certificateAuthorityArns
        }

        @PublishedApi internal fun build(): VirtualGatewayTlsValidationContextAcmTrust = VirtualGatewayTlsValidationContextAcmTrust(this)

        internal fun correctErrors(): Builder {
            if (certificateAuthorityArns == null) certificateAuthorityArns = emptyList()
            return this
        }
    }
}
