/*
 * Carries the mesh name, optional mesh owner and virtual node name used to describe a virtual
 * node, as an immutable value built through a mutable Builder. Values flow from the companion
 * invoke or copy lambda into the Builder. build() then passes the Builder to the private
 * constructor, which rejects a null mesh name or node name. Equality and hashing use all three
 * values, so two requests with the same strings compare equal.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of describeVirtualNode. */
public class DescribeVirtualNodeRequest private constructor(builder: Builder) {
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: String? = builder.meshOwner
    public val virtualNodeName: String = requireNotNull(builder.virtualNodeName) { "A non-null value must be provided for virtualNodeName" }

    override fun toString(): String = buildString {
        append("DescribeVirtualNodeRequest(")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("virtualNodeName=$virtualNodeName")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next hash, with 0 for a null meshOwner; for meshName
     * "a" (hash 97), a null owner and virtualNodeName "b" (hash 98), the result is (97*31+0)*31+98
     * = 93315.
     */
    override fun hashCode(): Int {
        var result = meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + virtualNodeName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means that only another DescribeVirtualNodeRequest can be equal.
        if (other == null || this::class != other::class) return false
        other as DescribeVirtualNodeRequest
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (virtualNodeName != other.virtualNodeName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeVirtualNodeRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeVirtualNodeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var virtualNodeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeVirtualNodeRequest) : this() {
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.virtualNodeName = x.virtualNodeName
        }

        @PublishedApi
        internal fun build(): DescribeVirtualNodeRequest = DescribeVirtualNodeRequest(this)

        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (virtualNodeName == null) virtualNodeName = ""
            return this
        }
    }
}
