/*
 * Holds the secret name used as TLS trust when that trust comes from a secret discovery service.
 * It follows the same build and correctErrors rules as the other single-field trust types: a null
 * name makes build throw IllegalArgumentException, and correctErrors fills in an empty string
 * first.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a TLS validation context trust for a secret discovery service. */
public class VirtualGatewayTlsValidationContextSdsTrust private constructor(builder: Builder) {
    /**
     * Any non-null string is accepted, including an empty one.
     */
    public val secretName: String = requireNotNull(builder.secretName) { "A non-null value must be provided for secretName" }

    override fun toString(): String = "VirtualGatewayTlsValidationContextSdsTrust(secretName=$secretName)"

    override fun hashCode(): Int {
        var result = secretName.hashCode()
        return result
    }

    /**
     * Two instances are equal exactly when their secret names are equal strings.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayTlsValidationContextSdsTrust && secretName == other.secretName

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayTlsValidationContextSdsTrust = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayTlsValidationContextSdsTrust = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var secretName: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayTlsValidationContextSdsTrust) : this() {
            this.secretName = x.secretName
        }

        @PublishedApi internal fun build(): VirtualGatewayTlsValidationContextSdsTrust = VirtualGatewayTlsValidationContextSdsTrust(this)

        internal fun correctErrors(): Builder {
            // Fills the gap only so that build's requireNotNull passes.
            if (secretName == null) secretName = ""
            return this
        }
    }
}
