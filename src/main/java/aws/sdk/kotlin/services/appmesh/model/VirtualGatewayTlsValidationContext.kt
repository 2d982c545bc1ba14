/*
 * Holds the optional subject alternative names and trust that a virtual gateway uses to validate
 * TLS peers as a client. It has the same shape as the listener validation context, but its trust
 * is the three-way VirtualGatewayTlsValidationContextTrust union. Both fields are optional, so
 * build never throws and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a virtual gateway's client TLS validation context. */
public class VirtualGatewayTlsValidationContext private constructor(builder: Builder) {
    public val subjectAlternativeNames: SubjectAlternativeNames? = builder.subjectAlternativeNames
    /**
     * A single union value, so only one trust kind can be held at a time.
     */
    public val trust: VirtualGatewayTlsValidationContextTrust? = builder.trust

    override fun toString(): String = "VirtualGatewayTlsValidationContext(subjectAlternativeNames=$subjectAlternativeNames,trust=$trust)"

    override fun hashCode(): Int {
        var result = (subjectAlternativeNames?.hashCode() ?: 0)
        result = 31 * result + (trust?.hashCode() ?: 0)
        return result
    }

    /**
     * The class is final, so the is check accepts only instances of this exact class.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayTlsValidationContext && subjectAlternativeNames == other.subjectAlternativeNames && trust == other.trust

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayTlsValidationContext = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayTlsValidationContext = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var subjectAlternativeNames: SubjectAlternativeNames? = null
        public var trust: VirtualGatewayTlsValidationContextTrust? = null

        @PublishedApi internal constructor()
        /**
         * Field references are copied as they are; copy(block) then applies the block's changes on
         * top of them.
         */
        @PublishedApi internal constructor(x: VirtualGatewayTlsValidationContext) : this() {
            this.subjectAlternativeNames = x.subjectAlternativeNames
            this.trust = x.trust
        }

        @PublishedApi internal fun build(): VirtualGatewayTlsValidationContext = VirtualGatewayTlsValidationContext(this)

        public fun subjectAlternativeNames(block: SubjectAlternativeNames.Builder.() -> kotlin.Unit) {
            this.subjectAlternativeNames = SubjectAlternativeNames.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
