/*
 * Holds an immutable pair of optional mesh settings, an egress filter and service discovery, that
 * can only be built through the nested Builder. Callers create one with the companion invoke, or
 * derive one with copy. Both run a configuration block on a Builder and then call build, which
 * passes the Builder to the private constructor to read its fields once.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the specification of a service mesh. */
public class MeshSpec private constructor(builder: Builder) {
    public val egressFilter: EgressFilter? = builder.egressFilter
    public val serviceDiscovery: MeshServiceDiscovery? = builder.serviceDiscovery

    /**
     * Both fields print even when null, e.g. "MeshSpec(egressFilter=null,serviceDiscovery=null)".
     */
    override fun toString(): kotlin.String = buildString {
        append("MeshSpec(")
        append("egressFilter=$egressFilter,")
        append("serviceDiscovery=$serviceDiscovery")
        append(")")
    }

    /**
     * A null field counts as 0, so an instance with both fields null hashes to 0. This stays
     * consistent with equals, which treats two nulls as equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = (egressFilter?.hashCode() ?: 0)
        result = 31 * result + (serviceDiscovery?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as MeshSpec
        if (egressFilter != other.egressFilter) return false
        if (serviceDiscovery != other.serviceDiscovery) return false
        return true
    }

    /**
     * Starts from a Builder preloaded with this instance's values, so the block only has to change
     * the fields that differ, and this instance is left as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MeshSpec = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MeshSpec = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var egressFilter: EgressFilter? = null
        public var serviceDiscovery: MeshServiceDiscovery? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MeshSpec) : this() {
            this.egressFilter = x.egressFilter
            this.serviceDiscovery = x.serviceDiscovery
        }

        @PublishedApi
        internal fun build(): MeshSpec = MeshSpec(this)

        public fun egressFilter(block: EgressFilter.Builder.() -> kotlin.Unit) {
            this.egressFilter = EgressFilter.invoke(block)
        }

        public fun serviceDiscovery(block: MeshServiceDiscovery.Builder.() -> kotlin.Unit) {
            this.serviceDiscovery = MeshServiceDiscovery.invoke(block)
        }

        /**
         * Both fields may stay null, so nothing is filled in and the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
