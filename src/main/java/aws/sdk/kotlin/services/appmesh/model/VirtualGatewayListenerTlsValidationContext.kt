/*
 * Holds the optional subject alternative names and trust used to validate the peers of a virtual
 * gateway listener. Both fields may be null, so build cannot fail and correctErrors has nothing to
 * fill. invoke and copy run a caller block on a Builder and then call build. equals and hashCode
 * use both fields.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a virtual gateway's listener TLS validation context. */
public class VirtualGatewayListenerTlsValidationContext private constructor(builder: Builder) {
    public val subjectAlternativeNames: SubjectAlternativeNames? = builder.subjectAlternativeNames
    public val trust: VirtualGatewayListenerTlsValidationContextTrust? = builder.trust

    override fun toString(): String = "VirtualGatewayListenerTlsValidationContext(subjectAlternativeNames=$subjectAlternativeNames,trust=$trust)"

    override fun hashCode(): Int {
        // Nulls count as 0. With neither field set the hash is 0; with only trust set it equals
        // trust's hash, because 31*0 adds nothing.
        var result = (subjectAlternativeNames?.hashCode() ?: 0)
        result = 31 * result + (trust?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayListenerTlsValidationContext && subjectAlternativeNames == other.subjectAlternativeNames && trust == other.trust

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayListenerTlsValidationContext = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayListenerTlsValidationContext = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var subjectAlternativeNames: SubjectAlternativeNames? = null
        /**
         * trust is a sealed union with no block setter here, so assign one of its subclasses, such
         * as File or Sds, directly.
         */
        public var trust: VirtualGatewayListenerTlsValidationContextTrust? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayListenerTlsValidationContext) : this() {
            this.subjectAlternativeNames = x.subjectAlternativeNames
            this.trust = x.trust
        }

        @PublishedApi internal fun build(): VirtualGatewayListenerTlsValidationContext = VirtualGatewayListenerTlsValidationContext(this)

        /**
         * Builds a new SubjectAlternativeNames from the block and replaces any value already set.
         */
        public fun subjectAlternativeNames(block: SubjectAlternativeNames.Builder.() -> kotlin.Unit) {
            this.subjectAlternativeNames = SubjectAlternativeNames.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
