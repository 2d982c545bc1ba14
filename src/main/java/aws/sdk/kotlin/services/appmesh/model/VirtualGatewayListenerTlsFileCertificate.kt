/*
 * Holds a required certificate chain and private key, both strings, as an immutable value built
 * through the nested Builder. Instances come from the companion invoke or from copy. Either way,
 * the builder's nullable fields go to the private constructor, which throws
 * IllegalArgumentException if either is null. Equality compares both fields, and hashCode combines
 * them in the same order, so equal objects hash alike.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents a local file certificate.
 *
 * @param certificateChain The certificate trust chain for a certificate stored on the file system.
 * @param privateKey The private key for a certificate stored on the file system.
 */
public class VirtualGatewayListenerTlsFileCertificate private constructor(builder: Builder) {
    public val certificateChain: kotlin.String = requireNotNull(builder.certificateChain) { "A non-null value must be provided for certificateChain" }

    /**
     * This check runs after the certificateChain check, so when both are null the error names
     * certificateChain.
     */
    public val privateKey: kotlin.String = requireNotNull(builder.privateKey) { "A non-null value must be provided for privateKey" }

    public override fun toString(): kotlin.String = buildString {
        append("VirtualGatewayListenerTlsFileCertificate(")
        append("certificateChain=$certificateChain,")
        append("privateKey=$privateKey")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = certificateChain.hashCode()
        // For field hashes a and b the result is 31*a + b; for example, a=1 and b=2 give 33, while
        // the swapped values give 32.
        result = 31 * result + (privateKey.hashCode())
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VirtualGatewayListenerTlsFileCertificate

        if (certificateChain != other.certificateChain) return false
        if (privateKey != other.privateKey) return false

        return true
    }

    /**
     * Passes this into the copying Builder constructor, which fills both fields before the block
     * can override either one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayListenerTlsFileCertificate = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayListenerTlsFileCertificate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateChain: kotlin.String? = null

        public var privateKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualGatewayListenerTlsFileCertificate) : this() {
            this.certificateChain = x.certificateChain
            this.privateKey = x.privateKey
        }

        @PublishedApi
        internal fun build(): VirtualGatewayListenerTlsFileCertificate = VirtualGatewayListenerTlsFileCertificate(this)

        /**
         * Fills each null field with an empty string so build cannot fail on it, and leaves fields
         * that are already set unchanged.
         */
        internal fun correctErrors(): Builder {
            if (certificateChain == null) certificateChain = ""
            if (privateKey == null) privateKey = ""
            return this
        }
    }
}
