/*
 * Wraps the VirtualGatewayData returned when a virtual gateway is described, built through a
 * Builder whose single field must be set before build(). The Builder accepts either a finished
 * VirtualGatewayData or a nested lambda. correctErrors fills a missing value with a
 * VirtualGatewayData built from its own corrected Builder.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of DescribeVirtualGateway. */
public class DescribeVirtualGatewayResponse private constructor(builder: Builder) {
    public val virtualGateway: VirtualGatewayData = requireNotNull(builder.virtualGateway) { "A non-null value must be provided for virtualGateway" }

    override fun toString(): String = "DescribeVirtualGatewayResponse(virtualGateway=$virtualGateway)"

    override fun hashCode(): Int {
        var result = virtualGateway.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is DescribeVirtualGatewayResponse && virtualGateway == other.virtualGateway

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeVirtualGatewayResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeVirtualGatewayResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var virtualGateway: VirtualGatewayData? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DescribeVirtualGatewayResponse) : this() {
            this.virtualGateway = x.virtualGateway
        }

        @PublishedApi internal fun build(): DescribeVirtualGatewayResponse = DescribeVirtualGatewayResponse(this)

        /**
         * Builds a fresh VirtualGatewayData from the block alone and replaces any earlier value;
         * it does not merge with fields that were set before.
         */
        public fun virtualGateway(block: VirtualGatewayData.Builder.() -> kotlin.Unit) {
            this.virtualGateway = VirtualGatewayData.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Calls correctErrors on the nested Builder first, so the nested build() does not fail
            // on its own required fields.
            if (virtualGateway == null) virtualGateway = VirtualGatewayData.Builder().correctErrors().build()
            return this
        }
    }
}
