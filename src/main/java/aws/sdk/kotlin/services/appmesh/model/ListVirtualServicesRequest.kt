package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * meshName is the only required field; build() throws IllegalArgumentException if it is null,
 * while limit, meshOwner and nextToken may all be absent.
 */
public class ListVirtualServicesRequest private constructor(builder: Builder) {
    /**
     * <p>The maximum number of results returned by <code>ListVirtualServices</code> in paginated output. When you use
     * this parameter, <code>ListVirtualServices</code> returns only <code>limit</code> results in a single page along
     * with a <code>nextToken</code> response element. You can see the remaining results of the initial request by
     * sending another <code>ListVirtualServices</code> request with the returned <code>nextToken</code> value.</p>
     */
    public val limit: kotlin.Int? = builder.limit
    /**
     * <p>The name of the service mesh to list virtual services in.</p>
     */
    public val meshName: kotlin.String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    /**
     * <p>The AWS IAM account ID of the service mesh owner. If the account ID is not your own, then it's the ID of the
     * account that shared the mesh with your account.</p>
     */
    public val meshOwner: kotlin.String? = builder.meshOwner
    /**
     * <p>The <code>nextToken</code> value returned from a previous paginated
     * <code>ListVirtualServices</code> request where <code>limit</code> was used and the results exceeded the
     * value of that parameter. Pagination continues from the end of the previous results that returned the
     * <code>nextToken</code> value. </p> <note> <p>This token should be treated as an opaque identifier that is only
     * used to retrieve the next items in a list and not for other programmatic purposes.</p> </note>
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListVirtualServicesRequest(")
        append("limit=$limit,")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // limit is a nullable Int, and hashCode() on a null receiver yields 0, so an unset limit
        // hashes like a limit of 0 although equals still tells them apart.
        var result = limit.hashCode()
        result = 31 * result + (meshName.hashCode())
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, so an instance never equals a subclass or another
     * request type with matching fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other == null || this::class != other::class) { return false }

        other as aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesRequest

        if (limit != other.limit) { return false }
        if (meshName != other.meshName) { return false }
        if (meshOwner != other.meshOwner) { return false }
        if (nextToken != other.nextToken) { return false }

        return true
    }

    /**
     * Copies every field into a fresh builder before running the block; a block that sets meshName
     * to null makes build() throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var limit: kotlin.Int? = null
        public var meshName: kotlin.String? = null
        public var meshOwner: kotlin.String? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesRequest) : this() {
            this.limit = x.limit
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesRequest = aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesRequest(this)

        /**
         * Fills meshName with an empty string when it is missing so build() does not throw; the
         * result is a request whose mesh name is empty rather than absent. Other fields are left
         * as they are.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            return this
        }
    }
}
