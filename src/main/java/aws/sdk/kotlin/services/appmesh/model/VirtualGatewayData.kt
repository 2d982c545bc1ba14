/*
 * Immutable snapshot of a virtual gateway with five required parts: mesh name, metadata, spec,
 * status and gateway name. A nested Builder gathers them, and its DSL helpers build the nested
 * metadata, spec and status from their own builders. build() passes the builder to the private
 * constructor, where each requireNotNull throws IllegalArgumentException for a missing field. The
 * checks run in declaration order, so if several fields are missing, meshName is the first one
 * reported.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a virtual gateway returned by a describe, update or delete. */
public class VirtualGatewayData private constructor(builder: Builder) {
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val metadata: ResourceMetadata = requireNotNull(builder.metadata) { "A non-null value must be provided for metadata" }
    public val spec: VirtualGatewaySpec = requireNotNull(builder.spec) { "A non-null value must be provided for spec" }
    public val status: VirtualGatewayStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val virtualGatewayName: String = requireNotNull(builder.virtualGatewayName) { "A non-null value must be provided for virtualGatewayName" }

    override fun toString(): String = "VirtualGatewayData(meshName=$meshName,metadata=$metadata,spec=$spec,status=$status,virtualGatewayName=$virtualGatewayName)"

    /**
     * All five fields are non-null, so there are no null guards. meshName's hash ends up
     * multiplied by 31 to the fourth power, plus the weighted hashes of the later fields, wrapping
     * on Int overflow.
     */
    override fun hashCode(): Int {
        var result = meshName.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + spec.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + virtualGatewayName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayData && meshName == other.meshName && metadata == other.metadata && spec == other.spec && status == other.status && virtualGatewayName == other.virtualGatewayName

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayData = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: String? = null
        public var metadata: ResourceMetadata? = null
        public var spec: VirtualGatewaySpec? = null
        public var status: VirtualGatewayStatus? = null
        public var virtualGatewayName: String? = null

        @PublishedApi internal constructor()
        /**
         * Seeds the builder for copy, so a block that changes only status keeps the other four
         * values.
         */
        @PublishedApi internal constructor(x: VirtualGatewayData) : this() {
            this.meshName = x.meshName
            this.metadata = x.metadata
            this.spec = x.spec
            this.status = x.status
            this.virtualGatewayName = x.virtualGatewayName
        }

        @PublishedApi internal fun build(): VirtualGatewayData = VirtualGatewayData(this)

        /**
         * Replaces metadata with one built from the block; ResourceMetadata's own checks run at
         * that point.
         */
        public fun metadata(block: ResourceMetadata.Builder.() -> kotlin.Unit) {
            this.metadata = ResourceMetadata.invoke(block)
        }

        public fun spec(block: VirtualGatewaySpec.Builder.() -> kotlin.Unit) {
            this.spec = VirtualGatewaySpec.invoke(block)
        }

        public fun status(block: VirtualGatewayStatus.Builder.() -> kotlin.Unit) {
            this.status = VirtualGatewayStatus.invoke(block)
        }

        /**
         * Defaults each missing required field so build() cannot throw. The names become empty
         * strings. Metadata, spec and status are built from empty builders after their own
         * correctErrors calls, which default their nested required fields in turn. Fields that are
         * already set are left untouched.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (metadata == null) metadata = ResourceMetadata.Builder().correctErrors().build()
            if (spec == null) spec = VirtualGatewaySpec.Builder().correctErrors().build()
            if (status == null) status = VirtualGatewayStatus.Builder().correctErrors().build()
            if (virtualGatewayName == null) virtualGatewayName = ""
            return this
        }
    }
}
