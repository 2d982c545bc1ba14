/*
 * Holds the single required secret name of a listener certificate delivered by secret discovery.
 * It uses the same Builder pattern as the other model types: invoke or copy runs a block on a
 * Builder and then calls build. build throws IllegalArgumentException if secretName is still null.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a listener's secret discovery service certificate. */
public class VirtualGatewayListenerTlsSdsCertificate private constructor(builder: Builder) {
    public val secretName: String = requireNotNull(builder.secretName) { "A non-null value must be provided for secretName" }

    override fun toString(): String = "VirtualGatewayListenerTlsSdsCertificate(secretName=$secretName)"

    override fun hashCode(): Int {
        // Equal to secretName's own hash, so equal names always give equal hashes.
        var result = secretName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayListenerTlsSdsCertificate && secretName == other.secretName

    /**
     * With the default empty block this returns a new, distinct instance holding the same
     * secretName.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayListenerTlsSdsCertificate = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayListenerTlsSdsCertificate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var secretName: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayListenerTlsSdsCertificate) : this() {
            this.secretName = x.secretName
        }

        @PublishedApi internal fun build(): VirtualGatewayListenerTlsSdsCertificate = VirtualGatewayListenerTlsSdsCertificate(this)

        internal fun correctErrors(): Builder {
            // Replaces null with an empty string only so that build passes requireNotNull; the
            // name itself is not checked.
            if (secretName == null) secretName = ""
            return this
        }
    }
}
