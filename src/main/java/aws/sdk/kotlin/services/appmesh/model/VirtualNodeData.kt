/*
 * Holds a virtual node as five required parts: mesh name, node name, metadata, spec and status.
 * invoke and copy run a caller block on a Builder and then call build. build throws
 * IllegalArgumentException naming the first of the five, in declaration order, that is still null.
 * correctErrors replaces every null with a default, building nested defaults through their own
 * builders' correctErrors, so a partly filled builder still yields a value. equals and hashCode
 * cover all five fields.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A virtual node: its names, spec, metadata and status. */
public class VirtualNodeData private constructor(builder: Builder) {
    /**
     * Fields are checked in declaration order, so when meshName and status are both missing the
     * exception names meshName.
     */
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val metadata: ResourceMetadata = requireNotNull(builder.metadata) { "A non-null value must be provided for metadata" }
    public val spec: VirtualNodeSpec = requireNotNull(builder.spec) { "A non-null value must be provided for spec" }
    public val status: VirtualNodeStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val virtualNodeName: String = requireNotNull(builder.virtualNodeName) { "A non-null value must be provided for virtualNodeName" }

    /**
     * Builds the text field by field. For example, meshName m and virtualNodeName n give
     * VirtualNodeData(meshName=m,...,virtualNodeName=n), with each nested part shown by its own
     * toString.
     */
    override fun toString(): String = buildString {
        append("VirtualNodeData(")
        append("meshName=$meshName,")
        append("metadata=$metadata,")
        append("spec=$spec,")
        append("status=$status,")
        append("virtualNodeName=$virtualNodeName")
        append(")")
    }

    /**
     * Uses the same 31-multiplier fold as the other model types, but with no null branch because
     * all five fields are non-null.
     */
    override fun hashCode(): Int {
        var result = meshName.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + spec.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + virtualNodeName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes; because the class is final, this accepts the same objects an
        // is check would.
        if (other == null || this::class != other::class) return false
        other as VirtualNodeData
        if (meshName != other.meshName) return false
        if (metadata != other.metadata) return false
        if (spec != other.spec) return false
        if (status != other.status) return false
        if (virtualNodeName != other.virtualNodeName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualNodeData = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualNodeData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: String? = null
        public var metadata: ResourceMetadata? = null
        public var spec: VirtualNodeSpec? = null
        public var status: VirtualNodeStatus? = null
        public var virtualNodeName: String? = null

        @PublishedApi
        internal constructor()

        /**
         * The nested metadata, spec and status objects are shared with the source, not rebuilt.
         */
        @PublishedApi
        internal constructor(x: VirtualNodeData) : this() {
            this.meshName = x.meshName
            this.metadata = x.metadata
            this.spec = x.spec
            this.status = x.status
            this.virtualNodeName = x.virtualNodeName
        }

        @PublishedApi
        internal fun build(): VirtualNodeData = VirtualNodeData(this)

        /**
         * Builds metadata from the block, replacing any value set before; spec and status below do
         * the same.
         */
        public fun metadata(block: ResourceMetadata.Builder.() -> kotlin.Unit) {
            this.metadata = ResourceMetadata.invoke(block)
        }

        public fun spec(block: VirtualNodeSpec.Builder.() -> kotlin.Unit) {
            this.spec = VirtualNodeSpec.invoke(block)
        }

        public fun status(block: VirtualNodeStatus.Builder.() -> kotlin.Unit) {
            this.status = VirtualNodeStatus.invoke(block)
        }

        /**
         * Fills every required field that is still null and keeps the fields already set.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            // Runs ResourceMetadata's own correctErrors before its build, so the default gets that
            // builder's fallbacks instead of calling build on a blank builder; spec and status
            // below follow the same order.
            if (metadata == null) metadata = ResourceMetadata.Builder().correctErrors().build()
            if (spec == null) spec = VirtualNodeSpec.Builder().correctErrors().build()
            if (status == null) status = VirtualNodeStatus.Builder().correctErrors().build()
            if (virtualNodeName == null) virtualNodeName = ""
            return this
        }
    }
}
