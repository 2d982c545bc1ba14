/*
 * Holds a full gateway route: its name, mesh, virtual gateway, metadata, spec and status, all
 * required and held immutably. A Builder collects these values directly or through nested lambdas
 * for metadata, spec and status, each of which builds a complete nested object. build() hands the
 * Builder to the private constructor, which throws IllegalArgumentException on the first null
 * field in declaration order. correctErrors fills every missing field and recurses into the nested
 * Builders, so a partly filled Builder can still be built.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a gateway route returned by a describe or delete. */
public class GatewayRouteData private constructor(builder: Builder) {
    /**
     * The checks run top to bottom, so when several fields are missing, the message names
     * gatewayRouteName first.
     */
    public val gatewayRouteName: String = requireNotNull(builder.gatewayRouteName) { "A non-null value must be provided for gatewayRouteName" }
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val metadata: ResourceMetadata = requireNotNull(builder.metadata) { "A non-null value must be provided for metadata" }
    public val spec: GatewayRouteSpec = requireNotNull(builder.spec) { "A non-null value must be provided for spec" }
    public val status: GatewayRouteStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val virtualGatewayName: String = requireNotNull(builder.virtualGatewayName) { "A non-null value must be provided for virtualGatewayName" }

    override fun toString(): String = "GatewayRouteData(gatewayRouteName=$gatewayRouteName,meshName=$meshName,metadata=$metadata,spec=$spec,status=$status,virtualGatewayName=$virtualGatewayName)"

    /**
     * The six field hashes are folded in declaration order with the factor 31; nested objects
     * contribute through their own hashCode.
     */
    override fun hashCode(): Int {
        var result = gatewayRouteName.hashCode()
        result = 31 * result + meshName.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + spec.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + virtualGatewayName.hashCode()
        return result
    }

    /**
     * Nested metadata, spec and status are compared with their own equals, so deep value equality
     * depends on those types.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is GatewayRouteData && gatewayRouteName == other.gatewayRouteName && meshName == other.meshName && metadata == other.metadata && spec == other.spec && status == other.status && virtualGatewayName == other.virtualGatewayName

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GatewayRouteData = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GatewayRouteData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var gatewayRouteName: String? = null
        public var meshName: String? = null
        public var metadata: ResourceMetadata? = null
        public var spec: GatewayRouteSpec? = null
        public var status: GatewayRouteStatus? = null
        public var virtualGatewayName: String? = null

        @PublishedApi internal constructor()
        /**
         * Copies references, so a copy shares the same metadata, spec and status objects until
         * they are replaced.
         */
        @PublishedApi internal constructor(x: GatewayRouteData) : this() {
            this.gatewayRouteName = x.gatewayRouteName
            this.meshName = x.meshName
            this.metadata = x.metadata
            this.spec = x.spec
            this.status = x.status
            this.virtualGatewayName = x.virtualGatewayName
        }

        @PublishedApi internal fun build(): GatewayRouteData = GatewayRouteData(this)

        /**
         * Each call builds a new ResourceMetadata from the block alone and replaces the stored
         * one; fields set by an earlier call are lost.
         */
        public fun metadata(block: ResourceMetadata.Builder.() -> kotlin.Unit) {
            this.metadata = ResourceMetadata.invoke(block)
        }

        public fun spec(block: GatewayRouteSpec.Builder.() -> kotlin.Unit) {
            this.spec = GatewayRouteSpec.invoke(block)
        }

        public fun status(block: GatewayRouteStatus.Builder.() -> kotlin.Unit) {
            this.status = GatewayRouteStatus.invoke(block)
        }

        internal fun correctErrors(): Builder {
            if (gatewayRouteName == null) gatewayRouteName = ""
            if (meshName == null) meshName = ""
            // Nested defaults come from each type's own corrected Builder, so their required
            // fields are also filled before the nested build() runs.
            if (metadata == null) metadata = ResourceMetadata.Builder().correctErrors().build()
            if (spec == null) spec = GatewayRouteSpec.Builder().correctErrors().build()
            if (status == null) status = GatewayRouteStatus.Builder().correctErrors().build()
            if (virtualGatewayName == null) virtualGatewayName = ""
            return this
        }
    }
}
