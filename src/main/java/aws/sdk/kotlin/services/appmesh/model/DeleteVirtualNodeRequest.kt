package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Construction throws IllegalArgumentException if meshName or virtualNodeName is still null in the
 * builder. meshOwner may stay null.
 */
public class DeleteVirtualNodeRequest private constructor(builder: Builder) {
    /**
     * The name of the service mesh to delete the virtual node in.
     */
    public val meshName: String = builder.meshName ?: throw IllegalArgumentException("A non-null value must be provided for meshName")

    /**
     * The AWS IAM account ID of the service mesh owner. If the account ID is not your own, then
     * it's the ID of the account that shared the mesh with your account.
     */
    public val meshOwner: String? = builder.meshOwner

    /**
     * The name of the virtual node to delete.
     */
    public val virtualNodeName: String = builder.virtualNodeName ?: throw IllegalArgumentException("A non-null value must be provided for virtualNodeName")

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteVirtualNodeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteVirtualNodeRequest(")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("virtualNodeName=$virtualNodeName")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with multiplier 31. A null meshOwner adds 0,
        // consistent with equals treating two null owners as equal.
        var result = meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + (virtualNodeName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and other classes before the cast below.
        if (javaClass != other?.javaClass) return false

        other as DeleteVirtualNodeRequest

        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (virtualNodeName != other.virtualNodeName) return false

        return true
    }

    /**
     * Every field is copied into the new builder first, so the block sets only what differs. The
     * required fields are checked again when it builds.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteVirtualNodeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the service mesh to delete the virtual node in.
         */
        public var meshName: String? = null

        /**
         * The AWS IAM account ID of the service mesh owner. If the account ID is not your own, then
         * it's the ID of the account that shared the mesh with your account.
         */
        public var meshOwner: String? = null

        /**
         * The name of the virtual node to delete.
         */
        public var virtualNodeName: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DeleteVirtualNodeRequest): this() {
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.virtualNodeName = x.virtualNodeName
        }

        @PublishedApi
        internal fun build(): DeleteVirtualNodeRequest = DeleteVirtualNodeRequest(this)

        // Fills the two required names with empty strings when null, so build() cannot throw.
        // Names already set and the optional meshOwner are left as they are.
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (virtualNodeName == null) virtualNodeName = ""
            return this
        }
    }
}
