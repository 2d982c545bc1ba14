/*
 * Holds the optional virtual gateway data returned by a delete call, and cannot be changed once
 * built. Instances come only through the builder: invoke applies a block to an empty builder,
 * while copy first loads the current value, so anything the block leaves alone is kept.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteVirtualGatewayResponse private constructor(builder: Builder) {
    public val virtualGateway: VirtualGatewayData? = builder.virtualGateway

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteVirtualGatewayResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteVirtualGatewayResponse(")
        append("virtualGateway=$virtualGateway")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing gateway hashes to 0, which agrees with equals treating two null gateways as
        // equal.
        var result = virtualGateway?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteVirtualGatewayResponse

        if (virtualGateway != other.virtualGateway) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteVirtualGatewayResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var virtualGateway: VirtualGatewayData? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DeleteVirtualGatewayResponse): this() {
            this.virtualGateway = x.virtualGateway
        }

        @PublishedApi
        internal fun build(): DeleteVirtualGatewayResponse = DeleteVirtualGatewayResponse(this)

        public fun virtualGateway(block: VirtualGatewayData.Builder.() -> Unit) {
            // Assigns an object built from the block, replacing any earlier value as a whole
            // rather than merging with it.
            this.virtualGateway = VirtualGatewayData.invoke(block)
        }

        // There is nothing to default here, since the only field is optional, so the same builder
        // is returned.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
