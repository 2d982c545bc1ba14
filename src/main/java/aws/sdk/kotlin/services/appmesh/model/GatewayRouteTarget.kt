/*
 * An immutable gateway route target that holds an optional port and an optional virtual service,
 * and it can only be created through its nested Builder. The companion invoke and copy both run a
 * caller's block on a Builder and then call build. copy first seeds the Builder from the existing
 * instance, so fields the block leaves alone carry over. equals and hashCode compare both fields,
 * and a null field hashes as 0.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

class GatewayRouteTarget private constructor(builder: Builder) {
    val port: Int? = builder.port

    val virtualService: GatewayRouteVirtualService? = builder.virtualService

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GatewayRouteTarget = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GatewayRouteTarget(")
        append("port=$port,")
        append("virtualService=$virtualService")
        append(")")
    }

    override fun hashCode(): Int {
        var result = port?.hashCode() ?: 0
        // For example, port 8080 with no virtual service gives 31 * 8080 + 0 = 250480.
        result = 31 * result + (virtualService?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayRouteTarget

        if (port != other.port) return false
        if (virtualService != other.virtualService) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GatewayRouteTarget = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var port: Int? = null

        var virtualService: GatewayRouteVirtualService? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GatewayRouteTarget) : this() {
            this.port = x.port
            this.virtualService = x.virtualService
        }

        @PublishedApi
        internal fun build(): GatewayRouteTarget = GatewayRouteTarget(this)

        // Replaces any earlier virtualService; the nested build throws if the block leaves
        // virtualServiceName null.
        fun virtualService(block: GatewayRouteVirtualService.Builder.() -> Unit) {
            this.virtualService = GatewayRouteVirtualService.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
