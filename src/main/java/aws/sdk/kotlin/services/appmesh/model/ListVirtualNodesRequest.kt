/*
 * Immutable input for listing virtual nodes: a required mesh name plus an optional page limit,
 * mesh owner and nextToken. A caller sets these on the nested Builder through the companion
 * invoke. copy keeps every field the block leaves alone, so request.copy { nextToken = token }
 * changes only the token. build() throws if meshName was never set.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of listVirtualNodes. */
public class ListVirtualNodesRequest private constructor(builder: Builder) {
    public val limit: Int? = builder.limit
    /**
     * meshName is read in the constructor, so a null value throws IllegalArgumentException before
     * the object exists.
     */
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: String? = builder.meshOwner
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListVirtualNodesRequest(")
        append("limit=$limit,")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * limit, meshOwner and nextToken count as 0 when null. A request with only meshName set
     * therefore hashes to 31 * 31 * meshName.hashCode(), with Int wrap-around.
     */
    override fun hashCode(): Int {
        var result = (limit?.hashCode() ?: 0)
        result = 31 * result + meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListVirtualNodesRequest
        if (limit != other.limit) return false
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListVirtualNodesRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListVirtualNodesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var limit: Int? = null
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListVirtualNodesRequest) : this() {
            this.limit = x.limit
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListVirtualNodesRequest = ListVirtualNodesRequest(this)

        /**
         * Only meshName gets a default; limit, meshOwner and nextToken stay null.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            return this
        }
    }
}
