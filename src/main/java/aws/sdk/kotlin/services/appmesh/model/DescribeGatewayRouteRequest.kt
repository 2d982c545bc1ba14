/*
 * Identifies a gateway route to look up by gateway route name, mesh name and virtual gateway name,
 * plus an optional meshOwner. The nested Builder gathers the values, and build() runs the private
 * constructor. That constructor requires the three names to be non-null and lets meshOwner stay
 * null. copy and the companion invoke are the two public ways to reach the builder.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of DescribeGatewayRoute. */
public class DescribeGatewayRouteRequest private constructor(builder: Builder) {
    /**
     * Declared first, so it leads toString output and seeds hashCode.
     */
    public val gatewayRouteName: String = requireNotNull(builder.gatewayRouteName) { "A non-null value must be provided for gatewayRouteName" }
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: String? = builder.meshOwner
    public val virtualGatewayName: String = requireNotNull(builder.virtualGatewayName) { "A non-null value must be provided for virtualGatewayName" }

    /**
     * Lists fields in the same order as their declarations, with a null meshOwner shown as "null".
     */
    override fun toString(): String = "DescribeGatewayRouteRequest(gatewayRouteName=$gatewayRouteName,meshName=$meshName,meshOwner=$meshOwner,virtualGatewayName=$virtualGatewayName)"

    /**
     * Example: gatewayRouteName "g" (103), meshName "a" (97), meshOwner null and
     * virtualGatewayName "b" (98) give 103, then 3290, then 101990, then 3161788.
     */
    override fun hashCode(): Int {
        var result = gatewayRouteName.hashCode()
        result = 31 * result + meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + virtualGatewayName.hashCode()
        return result
    }

    /**
     * The is-check also rejects null, and the class is final, so only another
     * DescribeGatewayRouteRequest with all four fields equal can match.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is DescribeGatewayRouteRequest && gatewayRouteName == other.gatewayRouteName && meshName == other.meshName && meshOwner == other.meshOwner && virtualGatewayName == other.virtualGatewayName

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeGatewayRouteRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeGatewayRouteRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var gatewayRouteName: String? = null
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var virtualGatewayName: String? = null

        @PublishedApi internal constructor()
        /**
         * Copies all four fields, including a null meshOwner, so copy keeps everything its block
         * does not change.
         */
        @PublishedApi internal constructor(x: DescribeGatewayRouteRequest) : this() {
            this.gatewayRouteName = x.gatewayRouteName
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.virtualGatewayName = x.virtualGatewayName
        }

        @PublishedApi internal fun build(): DescribeGatewayRouteRequest = DescribeGatewayRouteRequest(this)

        /**
         * Sets each of the three missing required names to an empty string so build() passes its
         * checks; meshOwner is not touched.
         */
        internal fun correctErrors(): Builder {
            if (gatewayRouteName == null) gatewayRouteName = ""
            if (meshName == null) meshName = ""
            if (virtualGatewayName == null) virtualGatewayName = ""
            return this
        }
    }
}
