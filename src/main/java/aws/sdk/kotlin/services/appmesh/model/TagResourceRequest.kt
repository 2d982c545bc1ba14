/*
 * Immutable request that pairs a resourceArn string with a list of TagRef values. It is assembled
 * through a mutable Builder, which both the companion's invoke and copy run a block against before
 * build. The constructor throws IllegalArgumentException if either field is still null. Equality
 * and hashing use both fields, and the tag list is compared element by element.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceRequest private constructor(builder: Builder) {
    /**
     * An empty string passes this check; only null is rejected.
     */
    public val resourceArn: kotlin.String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }
    /**
     * An array of tag key-value pairs to be added to the resource.
     */
    public val tags: List<TagRef> = requireNotNull(builder.tags) { "A non-null value must be provided for tags" }

    public companion object {
        /**
         * Builds a [TagResourceRequest] using a [TagResourceRequest.Builder] 
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceRequest = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("TagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tags=$tags")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = resourceArn.hashCode()
        result = 31 * result + (tags.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourceRequest
        if (resourceArn != other.resourceArn) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The new Builder starts from this instance's fields, so the block only changes what differs.
     * The same tags list object is reused, not copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceArn: kotlin.String? = null
        /**
         * An array of tag key-value pairs to be added to the resource.
         */
        public var tags: List<TagRef>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        // Fills a missing resourceArn with an empty string and missing tags with an empty list, so
        // a later build passes the null checks. Values that are already set are kept.
        internal fun correctErrors(): Builder = apply {
            if (resourceArn == null) resourceArn = ""
            if (tags == null) tags = emptyList()
        }

    }
}
