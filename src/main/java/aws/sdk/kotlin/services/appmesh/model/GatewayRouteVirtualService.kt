/*
 * An immutable virtual service target with a single required name, built through its nested
 * Builder. Both the companion invoke and copy end in build. The constructor check there throws
 * IllegalArgumentException while the name is still null, so a block must set the name unless copy
 * has already supplied it. The hash is the name's own hash, which keeps it consistent with equals
 * comparing only the name.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents a virtual service gateway route target.
 */
class GatewayRouteVirtualService private constructor(builder: Builder) {
    /**
     * The name of the virtual service that traffic is routed to.
     */
    val virtualServiceName: String = requireNotNull(builder.virtualServiceName) { "A non-null value must be provided for virtualServiceName" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GatewayRouteVirtualService = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GatewayRouteVirtualService(")
        append("virtualServiceName=$virtualServiceName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = virtualServiceName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayRouteVirtualService

        if (virtualServiceName != other.virtualServiceName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GatewayRouteVirtualService = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the virtual service that traffic is routed to.
         */
        var virtualServiceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GatewayRouteVirtualService) : this() {
            // Seeds the name so that copy can succeed without the block setting it again.
            this.virtualServiceName = x.virtualServiceName
        }

        @PublishedApi
        internal fun build(): GatewayRouteVirtualService = GatewayRouteVirtualService(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string for a missing name, so a later build passes the non-null
            // check instead of throwing.
            if (virtualServiceName == null) virtualServiceName = ""
            return this
        }
    }
}
