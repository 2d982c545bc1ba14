/*
 * Immutable wrapper around an optional TLS client policy, assembled through a nested Builder that
 * the companion invoke and copy create and then build. A null tls is allowed throughout, so
 * construction cannot throw.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a client policy. */
public class VirtualGatewayClientPolicy private constructor(builder: Builder) {
    public val tls: VirtualGatewayClientPolicyTls? = builder.tls

    override fun toString(): String = "VirtualGatewayClientPolicy(tls=$tls)"

    override fun hashCode(): Int {
        var result = (tls?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayClientPolicy && tls == other.tls

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayClientPolicy = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayClientPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var tls: VirtualGatewayClientPolicyTls? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayClientPolicy) : this() {
            this.tls = x.tls
        }

        @PublishedApi internal fun build(): VirtualGatewayClientPolicy = VirtualGatewayClientPolicy(this)

        /**
         * Builds a VirtualGatewayClientPolicyTls from the block and stores it, replacing any tls
         * set earlier on this builder.
         */
        public fun tls(block: VirtualGatewayClientPolicyTls.Builder.() -> kotlin.Unit) {
            this.tls = VirtualGatewayClientPolicyTls.invoke(block)
        }

        /**
         * No field is required, so the builder is returned as it is.
         */
        internal fun correctErrors(): Builder = this
    }
}
