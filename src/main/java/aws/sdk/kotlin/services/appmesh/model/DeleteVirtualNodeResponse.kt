/*
 * Wraps the optional virtual node data returned by a delete call in an object that cannot be
 * changed. A builder is the only way to create one: invoke runs a configuration block on an empty
 * builder, and copy starts from the current instance so unspecified fields carry over. Equality,
 * hashing and the string form look only at the single field.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteVirtualNodeResponse private constructor(builder: Builder) {
    /**
     * An object that represents a virtual node.
     */
    public val virtualNode: VirtualNodeData? = builder.virtualNode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteVirtualNodeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteVirtualNodeResponse(")
        append("virtualNode=$virtualNode")
        append(")")
    }

    override fun hashCode(): Int {
        // Yields 0 when no node is set, so two empty responses hash alike and also compare equal.
        var result = virtualNode?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteVirtualNodeResponse

        if (virtualNode != other.virtualNode) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteVirtualNodeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An object that represents a virtual node.
         */
        public var virtualNode: VirtualNodeData? = null

        @PublishedApi internal constructor()
        // Used by copy to seed the builder with the existing node before the caller's block runs.
        @PublishedApi internal constructor(x: DeleteVirtualNodeResponse): this() {
            this.virtualNode = x.virtualNode
        }

        @PublishedApi
        internal fun build(): DeleteVirtualNodeResponse = DeleteVirtualNodeResponse(this)

        /**
         * An object that represents a virtual node.
         */
        public fun virtualNode(block: VirtualNodeData.Builder.() -> Unit) {
            this.virtualNode = VirtualNodeData.invoke(block)
        }

        // Returns itself unchanged because the single field is nullable and needs no default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
