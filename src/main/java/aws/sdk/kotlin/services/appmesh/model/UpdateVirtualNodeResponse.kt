/*
 * Wraps the VirtualNodeData returned by a virtual node update in an immutable value made through a
 * builder lambda. The node is required and is checked when build runs the private constructor. It
 * alone drives equality, hashing and the text form.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of updateVirtualNode. */
public class UpdateVirtualNodeResponse private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException if virtualNode is still null.
     */
    public val virtualNode: VirtualNodeData = requireNotNull(builder.virtualNode) { "A non-null value must be provided for virtualNode" }

    override fun toString(): String = buildString {
        append("UpdateVirtualNodeResponse(")
        append("virtualNode=$virtualNode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = virtualNode.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateVirtualNodeResponse
        if (virtualNode != other.virtualNode) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateVirtualNodeResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateVirtualNodeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var virtualNode: VirtualNodeData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateVirtualNodeResponse) : this() {
            this.virtualNode = x.virtualNode
        }

        @PublishedApi
        internal fun build(): UpdateVirtualNodeResponse = UpdateVirtualNodeResponse(this)

        /**
         * Builds the node from a fresh VirtualNodeData builder, discarding any node set earlier.
         */
        public fun virtualNode(block: VirtualNodeData.Builder.() -> kotlin.Unit) {
            this.virtualNode = VirtualNodeData.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // A null node becomes one made from an empty VirtualNodeData builder whose own
            // correctErrors runs first, so this field is set before build.
            if (virtualNode == null) virtualNode = VirtualNodeData.Builder().correctErrors().build()
            return this
        }
    }
}
