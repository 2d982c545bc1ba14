/*
 * Describes a virtual node as five optional parts: backend defaults, backends, listeners, logging
 * and service discovery. Values are set on a Builder, either directly or through nested lambdas
 * that build the child objects. Build moves each field into an immutable instance with no check,
 * since every field may be null. Equality compares all five fields, and hashCode folds them with
 * the usual 31 multiplier, counting null as 0.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The specification of a virtual node. */
public class VirtualNodeSpec private constructor(builder: Builder) {
    public val backendDefaults: BackendDefaults? = builder.backendDefaults
    public val backends: List<Backend>? = builder.backends
    public val listeners: List<Listener>? = builder.listeners
    public val logging: Logging? = builder.logging
    public val serviceDiscovery: ServiceDiscovery? = builder.serviceDiscovery

    override fun toString(): String = buildString {
        append("VirtualNodeSpec(")
        append("backendDefaults=$backendDefaults,")
        append("backends=$backends,")
        append("listeners=$listeners,")
        append("logging=$logging,")
        append("serviceDiscovery=$serviceDiscovery")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order matters. With only logging set, the value is 0 through the first three steps, then
        // logging.hashCode(), then 31 * logging.hashCode() after the serviceDiscovery step adds 0.
        var result = (backendDefaults?.hashCode() ?: 0)
        result = 31 * result + (backends?.hashCode() ?: 0)
        result = 31 * result + (listeners?.hashCode() ?: 0)
        result = 31 * result + (logging?.hashCode() ?: 0)
        result = 31 * result + (serviceDiscovery?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualNodeSpec
        if (backendDefaults != other.backendDefaults) return false
        // Lists compare element by element and in order, so two specs holding the same backends in
        // a different order are not equal.
        if (backends != other.backends) return false
        if (listeners != other.listeners) return false
        if (logging != other.logging) return false
        if (serviceDiscovery != other.serviceDiscovery) return false
        return true
    }

    /**
     * Fields that block leaves alone keep the values carried over from this instance; block only
     * overrides what it assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualNodeSpec = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualNodeSpec = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var backendDefaults: BackendDefaults? = null
        public var backends: List<Backend>? = null
        public var listeners: List<Listener>? = null
        public var logging: Logging? = null
        public var serviceDiscovery: ServiceDiscovery? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualNodeSpec) : this() {
            this.backendDefaults = x.backendDefaults
            this.backends = x.backends
            this.listeners = x.listeners
            this.logging = x.logging
            this.serviceDiscovery = x.serviceDiscovery
        }

        @PublishedApi
        internal fun build(): VirtualNodeSpec = VirtualNodeSpec(this)

        /**
         * Builds a BackendDefaults from the lambda and replaces any value set earlier, so calling
         * it twice keeps only the second result.
         */
        public fun backendDefaults(block: BackendDefaults.Builder.() -> kotlin.Unit) {
            this.backendDefaults = BackendDefaults.invoke(block)
        }

        public fun logging(block: Logging.Builder.() -> kotlin.Unit) {
            this.logging = Logging.invoke(block)
        }

        /**
         * There is nothing to fill in because no field here is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
