/*
 * Pairs a required port number with a required protocol, and build throws IllegalArgumentException
 * if either is missing. correctErrors supplies placeholders first, so an incomplete Builder can
 * still produce a value.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A port mapping: a port and its protocol. */
public class PortMapping private constructor(builder: Builder) {
    /**
     * requireNotNull rejects a null port, so an unset Builder fails here unless correctErrors ran
     * first.
     */
    public val port: Int = requireNotNull(builder.port) { "A non-null value must be provided for port" }
    public val protocol: PortProtocol = requireNotNull(builder.protocol) { "A non-null value must be provided for protocol" }

    override fun toString(): String = buildString {
        append("PortMapping(")
        append("port=$port,")
        append("protocol=$protocol")
        append(")")
    }

    /**
     * Combines port, then protocol, with the factor 31; for port 8080 the result is 31 * 8080 plus
     * the protocol's hash.
     */
    override fun hashCode(): Int {
        var result = port.hashCode()
        result = 31 * result + protocol.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PortMapping
        if (port != other.port) return false
        if (protocol != other.protocol) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PortMapping = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PortMapping = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var port: Int? = null
        public var protocol: PortProtocol? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PortMapping) : this() {
            this.port = x.port
            this.protocol = x.protocol
        }

        @PublishedApi
        internal fun build(): PortMapping = PortMapping(this)

        /**
         * Missing values become port 0 and PortProtocol.SdkUnknown("no value provided"). That
         * placeholder is not one of the known protocols, so it does not appear in
         * PortProtocol.values().
         */
        internal fun correctErrors(): Builder {
            if (port == null) port = 0
            if (protocol == null) protocol = PortProtocol.SdkUnknown("no value provided")
            return this
        }
    }
}
