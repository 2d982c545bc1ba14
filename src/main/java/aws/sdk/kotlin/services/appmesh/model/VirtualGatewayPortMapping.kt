package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p> An object that represents a port mapping. </p>
 */
public class VirtualGatewayPortMapping private constructor(builder: Builder) {
    /**
     * <p> Specifies the port used for the port mapping. </p>
     */
    public val port: Int = requireNotNull(builder.port) { "A non-null value must be provided for port" }

    /**
     * <p> Specifies the protocol used for the port mapping. </p>
     */
    public val protocol: aws.sdk.kotlin.services.appmesh.model.VirtualGatewayPortProtocol = requireNotNull(builder.protocol) { "A non-null value must be provided for protocol" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appmesh.model.VirtualGatewayPortMapping = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VirtualGatewayPortMapping(")
        append("port=$port,")
        append("protocol=$protocol")
        append(")")
    }

    /**
     * This uses the usual 31-multiplier combination. For example, port 8080 with a protocol hash
     * of h gives 31 * 8080 + h = 250480 + h.
     */
    override fun hashCode(): Int {
        var result = port
        result = 31 * result + (protocol.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VirtualGatewayPortMapping

        if (port != other.port) return false
        if (protocol != other.protocol) return false

        return true
    }

    /**
     * The builder starts from this instance's values and build checks them again, so a block that
     * sets port or protocol to null makes build throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appmesh.model.VirtualGatewayPortMapping = Builder(this).apply(block).build()

    /**
     * DSL builder for [VirtualGatewayPortMapping]
     */
    @SdkDsl
    public class Builder {
        /**
         * <p> Specifies the port used for the port mapping. </p>
         */
        public var port: kotlin.Int? = null

        /**
         * <p> Specifies the protocol used for the port mapping. </p>
         */
        public var protocol: aws.sdk.kotlin.services.appmesh.model.VirtualGatewayPortProtocol? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appmesh.model.VirtualGatewayPortMapping) : this() {
            this.port = x.port
            this.protocol = x.protocol
        }

        /**
         * build throws IllegalArgumentException if port or protocol is still null.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appmesh.model.VirtualGatewayPortMapping = VirtualGatewayPortMapping(this)

        /**
         * This fills missing required fields with placeholders so the non-null checks in build
         * pass. Port becomes 0 and protocol becomes an SdkUnknown marker. Values that are already
         * set are left as they are.
         */
        internal fun correctErrors(): Builder {
            if (port == null) port = 0
            if (protocol == null) protocol = VirtualGatewayPortProtocol.SdkUnknown("no value provided")
            return this
        }
    }
}
