/*
 * Holds a virtual node listener's six optional settings as an immutable value built through a
 * nested Builder. Callers create one with the companion invoke, which runs a configuration block
 * on a fresh Builder and then calls build. copy does the same, but starts from a Builder preloaded
 * with this instance's values. Equality, hashing and toString cover all six properties and treat
 * null as a value of its own.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A listener of a virtual node. */
public class Listener private constructor(builder: Builder) {
    /**
     * Every property is nullable and taken as-is from the builder, so build never throws for a
     * missing value here.
     */
    public val connectionPool: VirtualNodeConnectionPool? = builder.connectionPool
    public val healthCheck: HealthCheckPolicy? = builder.healthCheck
    public val outlierDetection: OutlierDetection? = builder.outlierDetection
    public val portMapping: PortMapping? = builder.portMapping
    public val timeout: ListenerTimeout? = builder.timeout
    public val tls: ListenerTls? = builder.tls

    override fun toString(): String = buildString {
        append("Listener(")
        append("connectionPool=$connectionPool,")
        append("healthCheck=$healthCheck,")
        append("outlierDetection=$outlierDetection,")
        append("portMapping=$portMapping,")
        append("timeout=$timeout,")
        append("tls=$tls")
        append(")")
    }

    /**
     * Combines each property's hash in declaration order with the multiplier 31, using 0 for null.
     * Two instances that equals treats as equal give the same result, because both methods use the
     * same six properties.
     */
    override fun hashCode(): Int {
        var result = (connectionPool?.hashCode() ?: 0)
        result = 31 * result + (healthCheck?.hashCode() ?: 0)
        result = 31 * result + (outlierDetection?.hashCode() ?: 0)
        result = 31 * result + (portMapping?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        result = 31 * result + (tls?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so any argument that is not a Listener returns false before
        // the cast below.
        if (other == null || this::class != other::class) return false
        other as Listener
        if (connectionPool != other.connectionPool) return false
        if (healthCheck != other.healthCheck) return false
        if (outlierDetection != other.outlierDetection) return false
        if (portMapping != other.portMapping) return false
        if (timeout != other.timeout) return false
        if (tls != other.tls) return false
        return true
    }

    /**
     * The default empty block yields a new instance with identical values; properties set in the
     * block override only those fields.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Listener = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Listener = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectionPool: VirtualNodeConnectionPool? = null
        public var healthCheck: HealthCheckPolicy? = null
        public var outlierDetection: OutlierDetection? = null
        public var portMapping: PortMapping? = null
        public var timeout: ListenerTimeout? = null
        public var tls: ListenerTls? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Listener) : this() {
            this.connectionPool = x.connectionPool
            this.healthCheck = x.healthCheck
            this.outlierDetection = x.outlierDetection
            this.portMapping = x.portMapping
            this.timeout = x.timeout
            this.tls = x.tls
        }

        @PublishedApi
        internal fun build(): Listener = Listener(this)

        /**
         * Builds the nested value right away from its own builder and replaces any earlier value;
         * calling it twice keeps only the second result.
         */
        public fun healthCheck(block: HealthCheckPolicy.Builder.() -> kotlin.Unit) {
            this.healthCheck = HealthCheckPolicy.invoke(block)
        }

        public fun outlierDetection(block: OutlierDetection.Builder.() -> kotlin.Unit) {
            this.outlierDetection = OutlierDetection.invoke(block)
        }

        public fun portMapping(block: PortMapping.Builder.() -> kotlin.Unit) {
            this.portMapping = PortMapping.invoke(block)
        }

        public fun tls(block: ListenerTls.Builder.() -> kotlin.Unit) {
            this.tls = ListenerTls.invoke(block)
        }

        /**
         * Makes no changes, since no property here is required, and returns the same builder for
         * chaining.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
