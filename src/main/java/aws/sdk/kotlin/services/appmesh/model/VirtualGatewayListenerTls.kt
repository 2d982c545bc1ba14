/*
 * Holds a listener's TLS settings: a required certificate and mode, plus an optional validation
 * context. Values are made through the companion invoke or through copy; both run a block on a
 * Builder and then call build. build throws IllegalArgumentException from requireNotNull when
 * certificate or mode is still null. correctErrors can be called on the Builder first to replace
 * those two nulls with SdkUnknown placeholders so that build succeeds.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the Transport Layer Security (TLS) properties for a listener. */
public class VirtualGatewayListenerTls private constructor(builder: Builder) {
    /**
     * certificate and mode are checked in declaration order, so when both are missing the
     * exception message names certificate.
     */
    public val certificate: VirtualGatewayListenerTlsCertificate = requireNotNull(builder.certificate) { "A non-null value must be provided for certificate" }
    public val mode: VirtualGatewayListenerTlsMode = requireNotNull(builder.mode) { "A non-null value must be provided for mode" }
    public val validation: VirtualGatewayListenerTlsValidationContext? = builder.validation

    override fun toString(): String = "VirtualGatewayListenerTls(certificate=$certificate,mode=$mode,validation=$validation)"

    override fun hashCode(): Int {
        var result = certificate.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + (validation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayListenerTls && certificate == other.certificate && mode == other.mode && validation == other.validation

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayListenerTls = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayListenerTls = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificate: VirtualGatewayListenerTlsCertificate? = null
        public var mode: VirtualGatewayListenerTlsMode? = null
        public var validation: VirtualGatewayListenerTlsValidationContext? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayListenerTls) : this() {
            this.certificate = x.certificate
            this.mode = x.mode
            this.validation = x.validation
        }

        @PublishedApi internal fun build(): VirtualGatewayListenerTls = VirtualGatewayListenerTls(this)

        /**
         * Inline, so the receiver lambda is expanded at the call site; the resulting object
         * replaces any earlier validation.
         */
        public inline fun validation(block: VirtualGatewayListenerTlsValidationContext.Builder.() -> kotlin.Unit) {
            this.validation = awsSdkKotlinServicesAppmeshModelVirtualGatewayListenerTlsValidationContextDslBuilderRef(block)
        }

        /**
         * Fills only the two required fields and leaves validation null. mode gets an SdkUnknown
         * whose value is descriptive text rather than STRICT, PERMISSIVE or DISABLED.
         */
        internal fun correctErrors(): Builder {
            if (certificate == null) certificate = VirtualGatewayListenerTlsCertificate.SdkUnknown
            if (mode == null) mode = VirtualGatewayListenerTlsMode.SdkUnknown("no value provided")
            return this
        }
    }
}
