/*
 * Holds one required certificate ARN string as an immutable value that can only be built through
 * the nested Builder, either by the companion invoke or by copy. The Builder gathers a nullable
 * value, and the private constructor rejects null. Equality, hashing and the text form all come
 * from that single field.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents an AWS Certificate Manager certificate.
 *
 * @param certificateArn The Amazon Resource Name (ARN) for the certificate.
 */
public class VirtualGatewayListenerTlsAcmCertificate private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder left
     * certificateArn null, so a built instance never holds null.
     */
    public val certificateArn: kotlin.String = requireNotNull(builder.certificateArn) { "A non-null value must be provided for certificateArn" }

    public override fun toString(): kotlin.String = buildString {
        append("VirtualGatewayListenerTlsAcmCertificate(")
        append("certificateArn=$certificateArn")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = certificateArn.hashCode()
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VirtualGatewayListenerTlsAcmCertificate

        if (certificateArn != other.certificateArn) return false

        return true
    }

    /**
     * Seeds a Builder with this ARN before the block runs, so an empty block yields a new object
     * equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayListenerTlsAcmCertificate = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayListenerTlsAcmCertificate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualGatewayListenerTlsAcmCertificate) : this() {
            this.certificateArn = x.certificateArn
        }

        @PublishedApi
        internal fun build(): VirtualGatewayListenerTlsAcmCertificate = VirtualGatewayListenerTlsAcmCertificate(this)

        /**
         * Turns a missing ARN into an empty string so a later build does not throw, and keeps any
         * value already set.
         */
        internal fun correctErrors(): Builder {
            if (certificateArn == null) certificateArn = ""
            return this
        }
    }
}
