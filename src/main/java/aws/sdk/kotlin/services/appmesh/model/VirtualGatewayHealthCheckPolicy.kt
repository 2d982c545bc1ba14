/*
 * Immutable health check policy for a gateway listener with five required settings (healthy and
 * unhealthy thresholds, interval and timeout in milliseconds, and protocol) and two optional ones
 * (path and port). The Builder holds every field as nullable. build() hands it to the private
 * constructor, where requireNotNull throws IllegalArgumentException for the first missing required
 * field in declaration order. copy and the companion invoke are the ways to reach the builder.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the health check policy for a virtual gateway's listener. */
public class VirtualGatewayHealthCheckPolicy private constructor(builder: Builder) {
    public val healthyThreshold: Int = requireNotNull(builder.healthyThreshold) { "A non-null value must be provided for healthyThreshold" }
    /**
     * Interval and timeout are Long, unlike the Int thresholds and port, so the builder defaults
     * them with 0L rather than 0.
     */
    public val intervalMillis: Long = requireNotNull(builder.intervalMillis) { "A non-null value must be provided for intervalMillis" }
    public val path: String? = builder.path
    public val port: Int? = builder.port
    public val protocol: VirtualGatewayPortProtocol = requireNotNull(builder.protocol) { "A non-null value must be provided for protocol" }
    public val timeoutMillis: Long = requireNotNull(builder.timeoutMillis) { "A non-null value must be provided for timeoutMillis" }
    public val unhealthyThreshold: Int = requireNotNull(builder.unhealthyThreshold) { "A non-null value must be provided for unhealthyThreshold" }

    override fun toString(): String = "VirtualGatewayHealthCheckPolicy(healthyThreshold=$healthyThreshold,intervalMillis=$intervalMillis,path=$path,port=$port,protocol=$protocol,timeoutMillis=$timeoutMillis,unhealthyThreshold=$unhealthyThreshold)"

    /**
     * Folds all seven fields in declaration order by 31, counting a null path or port as 0.
     * Example: two policies that differ only in having port 8080 versus null differ in hash by
     * 8080*29791 = 240711280, because three more fields are folded in after port.
     */
    override fun hashCode(): Int {
        var result = healthyThreshold.hashCode()
        result = 31 * result + intervalMillis.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + protocol.hashCode()
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + unhealthyThreshold.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayHealthCheckPolicy && healthyThreshold == other.healthyThreshold && intervalMillis == other.intervalMillis && path == other.path && port == other.port && protocol == other.protocol && timeoutMillis == other.timeoutMillis && unhealthyThreshold == other.unhealthyThreshold

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayHealthCheckPolicy = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayHealthCheckPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var healthyThreshold: Int? = null
        public var intervalMillis: Long? = null
        public var path: String? = null
        public var port: Int? = null
        public var protocol: VirtualGatewayPortProtocol? = null
        public var timeoutMillis: Long? = null
        public var unhealthyThreshold: Int? = null

        @PublishedApi internal constructor()
        /**
         * Seeds all seven fields, the optional ones included, so copy keeps a set path or port
         * unless block clears it.
         */
        @PublishedApi internal constructor(x: VirtualGatewayHealthCheckPolicy) : this() {
            this.healthyThreshold = x.healthyThreshold
            this.intervalMillis = x.intervalMillis
            this.path = x.path
            this.port = x.port
            this.protocol = x.protocol
            this.timeoutMillis = x.timeoutMillis
            this.unhealthyThreshold = x.unhealthyThreshold
        }

        @PublishedApi internal fun build(): VirtualGatewayHealthCheckPolicy = VirtualGatewayHealthCheckPolicy(this)

        /**
         * Defaults missing required fields so build() succeeds: thresholds to 0, interval and
         * timeout to 0L, and protocol to an SdkUnknown value carrying the text "no value
         * provided". Path and port stay null.
         */
        internal fun correctErrors(): Builder {
            if (healthyThreshold == null) healthyThreshold = 0
            if (intervalMillis == null) intervalMillis = 0L
            if (protocol == null) protocol = VirtualGatewayPortProtocol.SdkUnknown("no value provided")
            if (timeoutMillis == null) timeoutMillis = 0L
            if (unhealthyThreshold == null) unhealthyThreshold = 0
            return this
        }
    }
}
