package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the health check policy for a virtual node's listener.
 */
public class HealthCheckPolicy private constructor(builder: Builder) {
    /**
     * The number of consecutive successful health checks that must occur before declaring listener healthy.
     */
    public val healthyThreshold: Int = requireNotNull(builder.healthyThreshold) { "A non-null value must be provided for healthyThreshold" }

    /**
     * The time period in milliseconds between each health check execution.
     */
    public val intervalMillis: Long = requireNotNull(builder.intervalMillis) { "A non-null value must be provided for intervalMillis" }

    /**
     * The destination path for the health check request.
     */
    public val path: String? = builder.path

    /**
     * The destination port for the health check request.
     */
    public val port: Int? = builder.port

    /**
     * The protocol for the health check request.
     */
    public val protocol: PortProtocol = requireNotNull(builder.protocol) { "A non-null value must be provided for protocol" }

    /**
     * The amount of time to wait when receiving a response from the health check, in milliseconds.
     */
    public val timeoutMillis: Long = requireNotNull(builder.timeoutMillis) { "A non-null value must be provided for timeoutMillis" }

    /**
     * The number of consecutive failed health checks that must occur before declaring listener unhealthy.
     */
    public val unhealthyThreshold: Int = requireNotNull(builder.unhealthyThreshold) { "A non-null value must be provided for unhealthyThreshold" }

    override fun toString(): String = buildString {
        append("HealthCheckPolicy(")
        append("healthyThreshold=$healthyThreshold,")
        append("intervalMillis=$intervalMillis,")
        append("path=$path,")
        append("port=$port,")
        append("protocol=$protocol,")
        append("timeoutMillis=$timeoutMillis,")
        append("unhealthyThreshold=$unhealthyThreshold")
        append(")")
    }

    /**
     * Must agree with equals, so any field added to one belongs in the other. A null path or port
     * contributes 0, so a null port hashes the same as port 0.
     */
    override fun hashCode(): Int {
        var result = healthyThreshold
        result = 31 * result + intervalMillis.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (port ?: 0)
        result = 31 * result + protocol.hashCode()
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + unhealthyThreshold
        return result
    }

    /**
     * Requires the exact same class, then compares all seven fields. Path and port count as equal
     * when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HealthCheckPolicy

        if (healthyThreshold != other.healthyThreshold) return false
        if (intervalMillis != other.intervalMillis) return false
        if (path != other.path) return false
        if (port != other.port) return false
        if (protocol != other.protocol) return false
        if (timeoutMillis != other.timeoutMillis) return false
        if (unhealthyThreshold != other.unhealthyThreshold) return false

        return true
    }

    /**
     * Starts from a builder holding this object's values, so only fields set in the block change.
     * build() reruns the required-field checks, and this object is left untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HealthCheckPolicy = Builder(this).apply(block).build()

    public companion object {
        // build() throws IllegalArgumentException when healthyThreshold, intervalMillis, protocol,
        // timeoutMillis or unhealthyThreshold is left unset.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HealthCheckPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The number of consecutive successful health checks that must occur before declaring listener healthy.
         */
        public var healthyThreshold: Int? = null

        /**
         * The time period in milliseconds between each health check execution.
         */
        public var intervalMillis: Long? = null

        /**
         * The destination path for the health check request.
         */
        public var path: String? = null

        /**
         * The destination port for the health check request.
         */
        public var port: Int? = null

        /**
         * The protocol for the health check request.
         */
        public var protocol: PortProtocol? = null

        /**
         * The amount of time to wait when receiving a response from the health check, in milliseconds.
         */
        public var timeoutMillis: Long? = null

        /**
         * The number of consecutive failed health checks that must occur before declaring listener unhealthy.
         */
        public var unhealthyThreshold: Int? = null

        /**
         * PublishedApi lets the public inline copy and invoke reach this internal constructor from
         * callers' code.
         */
        @PublishedApi
        internal constructor()

        /**
         * Copies every field. A new property must be added here, or copy will drop it.
         */
        @PublishedApi
        internal constructor(x: HealthCheckPolicy) : this() {
            this.healthyThreshold = x.healthyThreshold
            this.intervalMillis = x.intervalMillis
            this.path = x.path
            this.port = x.port
            this.protocol = x.protocol
            this.timeoutMillis = x.timeoutMillis
            this.unhealthyThreshold = x.unhealthyThreshold
        }

        @PublishedApi
        internal fun build(): HealthCheckPolicy = HealthCheckPolicy(this)

        /**
         * Fills each required field left null with 0 or an SdkUnknown protocol, so build() cannot
         * fail its non-null checks. Path and port stay null because they are optional.
         */
        internal fun correctErrors(): Builder {
            if (healthyThreshold == null) healthyThreshold = 0
            if (intervalMillis == null) intervalMillis = 0
            if (protocol == null) protocol = PortProtocol.SdkUnknown("no value provided")
            if (timeoutMillis == null) timeoutMillis = 0
            if (unhealthyThreshold == null) unhealthyThreshold = 0
            return this
        }
    }
}
