/*
 * Immutable TLS client policy with four optional parts: a certificate, an enforce flag, a port
 * list and a validation context. Every field is nullable, so the Builder's build() always
 * succeeds. copy seeds a builder from an existing instance, and the companion invoke starts from
 * an empty one. equals compares the ports list by content through List equality.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a Transport Layer Security (TLS) client policy. */
public class VirtualGatewayClientPolicyTls private constructor(builder: Builder) {
    public val certificate: VirtualGatewayClientTlsCertificate? = builder.certificate
    public val enforce: Boolean? = builder.enforce
    public val ports: List<Int>? = builder.ports
    public val validation: VirtualGatewayTlsValidationContext? = builder.validation

    override fun toString(): String = "VirtualGatewayClientPolicyTls(certificate=$certificate,enforce=$enforce,ports=$ports,validation=$validation)"

    /**
     * Combines the four fields in order with multiplier 31, each null counting as 0. Example: with
     * certificate and validation null, enforce hash e and ports hash p, the result is 31*(31*(31*0
     * + e) + p) + 0 = 961*e + 31*p.
     */
    override fun hashCode(): Int {
        var result = (certificate?.hashCode() ?: 0)
        result = 31 * result + (enforce?.hashCode() ?: 0)
        result = 31 * result + (ports?.hashCode() ?: 0)
        result = 31 * result + (validation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayClientPolicyTls && certificate == other.certificate && enforce == other.enforce && ports == other.ports && validation == other.validation

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayClientPolicyTls = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayClientPolicyTls = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificate: VirtualGatewayClientTlsCertificate? = null
        public var enforce: Boolean? = null
        public var ports: List<Int>? = null
        public var validation: VirtualGatewayTlsValidationContext? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayClientPolicyTls) : this() {
            this.certificate = x.certificate
            this.enforce = x.enforce
            // The builder takes the same list reference, so copy does not duplicate the ports.
            this.ports = x.ports
            this.validation = x.validation
        }

        @PublishedApi internal fun build(): VirtualGatewayClientPolicyTls = VirtualGatewayClientPolicyTls(this)

        /**
         * Only validation has a DSL helper here; certificate, enforce and ports are set through
         * their properties.
         */
        public fun validation(block: VirtualGatewayTlsValidationContext.Builder.() -> kotlin.Unit) {
            this.validation = VirtualGatewayTlsValidationContext.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
