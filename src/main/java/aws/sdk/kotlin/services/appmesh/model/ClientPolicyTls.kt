/*
 * Describes a client's TLS settings: an optional certificate, enforcement flag, port list and
 * validation context, all nullable. Instances are built through Builder via invoke or copy.
 * toString, hashCode and equals all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The TLS policy of a client. */
public class ClientPolicyTls private constructor(builder: Builder) {
    public val certificate: ClientTlsCertificate? = builder.certificate
    /**
     * A nullable Boolean, so null and false are different values for equals and hashCode.
     */
    public val enforce: Boolean? = builder.enforce
    /**
     * List equality is order-sensitive, so [80, 443] and [443, 80] make unequal policies.
     */
    public val ports: List<Int>? = builder.ports
    public val validation: TlsValidationContext? = builder.validation

    override fun toString(): String = buildString {
        append("ClientPolicyTls(")
        append("certificate=$certificate,")
        append("enforce=$enforce,")
        append("ports=$ports,")
        append("validation=$validation")
        append(")")
    }

    /**
     * Each null field contributes 0, so with all four null the hash is 0. With only ports set,
     * h(ports) enters at the third step and the last step multiplies it by 31, giving 31 *
     * h(ports).
     */
    override fun hashCode(): Int {
        var result = (certificate?.hashCode() ?: 0)
        result = 31 * result + (enforce?.hashCode() ?: 0)
        result = 31 * result + (ports?.hashCode() ?: 0)
        result = 31 * result + (validation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ClientPolicyTls
        if (certificate != other.certificate) return false
        if (enforce != other.enforce) return false
        if (ports != other.ports) return false
        if (validation != other.validation) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ClientPolicyTls = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ClientPolicyTls = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificate: ClientTlsCertificate? = null
        public var enforce: Boolean? = null
        public var ports: List<Int>? = null
        public var validation: TlsValidationContext? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClientPolicyTls) : this() {
            this.certificate = x.certificate
            this.enforce = x.enforce
            // Assigns the same list reference, so a copy shares its ports list object with the
            // source instance.
            this.ports = x.ports
            this.validation = x.validation
        }

        @PublishedApi
        internal fun build(): ClientPolicyTls = ClientPolicyTls(this)

        /**
         * Only validation has a block helper; certificate is a sealed type and is set by assigning
         * one of its variants.
         */
        public fun validation(block: TlsValidationContext.Builder.() -> kotlin.Unit) {
            this.validation = TlsValidationContext.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
