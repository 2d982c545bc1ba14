/*
 * Holds the settings of one virtual gateway listener as an immutable value, built through a nested
 * mutable Builder. The companion invoke creates an empty Builder, runs the caller's block on it
 * and calls build. copy does the same, starting from a Builder filled with this instance's four
 * fields. All four fields are optional, so build cannot fail here. equals and hashCode compare the
 * same four fields, so two listeners with equal parts behave as the same map key.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a listener for a virtual gateway. */
public class VirtualGatewayListener private constructor(builder: Builder) {
    public val connectionPool: VirtualGatewayConnectionPool? = builder.connectionPool
    public val healthCheck: VirtualGatewayHealthCheckPolicy? = builder.healthCheck
    public val portMapping: VirtualGatewayPortMapping? = builder.portMapping
    public val tls: VirtualGatewayListenerTls? = builder.tls

    override fun toString(): String = "VirtualGatewayListener(connectionPool=$connectionPool,healthCheck=$healthCheck,portMapping=$portMapping,tls=$tls)"

    /**
     * Folds the four fields with multiplier 31, counting a null field as 0. For example, with only
     * tls set to hash h the result is h. With only connectionPool set to hash c it is c*31*31*31,
     * and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = (connectionPool?.hashCode() ?: 0)
        result = 31 * result + (healthCheck?.hashCode() ?: 0)
        result = 31 * result + (portMapping?.hashCode() ?: 0)
        result = 31 * result + (tls?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayListener && connectionPool == other.connectionPool && healthCheck == other.healthCheck && portMapping == other.portMapping && tls == other.tls

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayListener = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayListener = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectionPool: VirtualGatewayConnectionPool? = null
        public var healthCheck: VirtualGatewayHealthCheckPolicy? = null
        public var portMapping: VirtualGatewayPortMapping? = null
        public var tls: VirtualGatewayListenerTls? = null

        @PublishedApi internal constructor()
        /**
         * Copies references only, so an instance made by copy shares the same nested objects as
         * its source.
         */
        @PublishedApi internal constructor(x: VirtualGatewayListener) : this() {
            this.connectionPool = x.connectionPool
            this.healthCheck = x.healthCheck
            this.portMapping = x.portMapping
            this.tls = x.tls
        }

        @PublishedApi internal fun build(): VirtualGatewayListener = VirtualGatewayListener(this)

        /**
         * Replaces any existing healthCheck with a new object built from the block rather than
         * editing the old one; portMapping and tls below behave the same way.
         */
        public fun healthCheck(block: VirtualGatewayHealthCheckPolicy.Builder.() -> kotlin.Unit) {
            this.healthCheck = VirtualGatewayHealthCheckPolicy.invoke(block)
        }

        public fun portMapping(block: VirtualGatewayPortMapping.Builder.() -> kotlin.Unit) {
            this.portMapping = VirtualGatewayPortMapping.invoke(block)
        }

        public fun tls(block: VirtualGatewayListenerTls.Builder.() -> kotlin.Unit) {
            this.tls = VirtualGatewayListenerTls.invoke(block)
        }

        /**
         * No field of this type is required, so there is nothing to fill in and the builder is
         * returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
