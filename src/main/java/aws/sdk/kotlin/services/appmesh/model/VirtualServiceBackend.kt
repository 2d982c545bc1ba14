/*
 * Describes a virtual service as a backend target, with a required service name and an optional
 * client policy. The Builder takes both, with a lambda helper for the policy, and build rejects
 * only a null name. Equality covers both fields, and hashing starts from the policy, counting null
 * as 0.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A virtual service that a virtual node sends traffic to. */
public class VirtualServiceBackend private constructor(builder: Builder) {
    public val clientPolicy: ClientPolicy? = builder.clientPolicy
    public val virtualServiceName: String = requireNotNull(builder.virtualServiceName) { "A non-null value must be provided for virtualServiceName" }

    override fun toString(): String = buildString {
        append("VirtualServiceBackend(")
        append("clientPolicy=$clientPolicy,")
        append("virtualServiceName=$virtualServiceName")
        append(")")
    }

    override fun hashCode(): Int {
        // With no client policy and the name "svc", result is 31 * 0 + "svc".hashCode(), which
        // equals the name's own hash.
        var result = (clientPolicy?.hashCode() ?: 0)
        result = 31 * result + virtualServiceName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualServiceBackend
        if (clientPolicy != other.clientPolicy) return false
        if (virtualServiceName != other.virtualServiceName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualServiceBackend = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualServiceBackend = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientPolicy: ClientPolicy? = null
        public var virtualServiceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualServiceBackend) : this() {
            this.clientPolicy = x.clientPolicy
            this.virtualServiceName = x.virtualServiceName
        }

        @PublishedApi
        internal fun build(): VirtualServiceBackend = VirtualServiceBackend(this)

        /**
         * Builds a ClientPolicy from the lambda through its companion invoke and replaces any
         * earlier policy.
         */
        public fun clientPolicy(block: ClientPolicy.Builder.() -> kotlin.Unit) {
            this.clientPolicy = ClientPolicy.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Only the name is repaired; a missing clientPolicy stays null because construction
            // accepts it.
            if (virtualServiceName == null) virtualServiceName = ""
            return this
        }
    }
}
