/*
 * Immutable output of listing virtual nodes: a required list of node references and an optional
 * nextToken. The Builder collects both, build() passes them to the private constructor, and copy
 * refills a Builder from an existing response. The list is kept by reference, so a response and
 * its copies share it.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of listVirtualNodes. */
public class ListVirtualNodesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * A null list throws IllegalArgumentException here; an empty list is accepted.
     */
    public val virtualNodes: List<VirtualNodeRef> = requireNotNull(builder.virtualNodes) { "A non-null value must be provided for virtualNodes" }

    override fun toString(): String = buildString {
        append("ListVirtualNodesResponse(")
        append("nextToken=$nextToken,")
        append("virtualNodes=$virtualNodes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = (nextToken?.hashCode() ?: 0)
        result = 31 * result + virtualNodes.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListVirtualNodesResponse
        if (nextToken != other.nextToken) return false
        if (virtualNodes != other.virtualNodes) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListVirtualNodesResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListVirtualNodesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var virtualNodes: List<VirtualNodeRef>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListVirtualNodesResponse) : this() {
            this.nextToken = x.nextToken
            this.virtualNodes = x.virtualNodes
        }

        @PublishedApi
        internal fun build(): ListVirtualNodesResponse = ListVirtualNodesResponse(this)

        internal fun correctErrors(): Builder {
            // Turns a missing list into an empty one so build() succeeds; nextToken is left as it
            // is, even when null.
            if (virtualNodes == null) virtualNodes = emptyList()
            return this
        }
    }
}
