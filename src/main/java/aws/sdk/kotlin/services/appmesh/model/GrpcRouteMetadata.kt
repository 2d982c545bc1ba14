package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the match metadata for the route.
 * @param invert Specify `True` to match anything except the match criteria.
 * @param match The `GrpcRouteMetadataMatchMethod` object that specifies the match method. This can be one of the
 * following types:
 * - exact
 * - prefix
 * - range
 * - regex
 * - suffix
 * @param name The name of the metadata entry to match.
 */
class GrpcRouteMetadata private constructor(builder: Builder) {
    val invert: Boolean? = builder.invert
    val match: GrpcRouteMetadataMatchMethod? = builder.match
    /**
     * Fails fast with IllegalArgumentException when build() runs without a name, so a constructed
     * instance always has one.
     */
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GrpcRouteMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GrpcRouteMetadata(")
        append("invert=$invert,")
        append("match=$match,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = invert?.hashCode() ?: 0
        result = 31 * result + (match?.hashCode() ?: 0)
        // Needs no null fallback, because name can never be null after construction.
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GrpcRouteMetadata

        if (invert != other.invert) return false
        if (match != other.match) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Carries the existing name over, so build() succeeds unless the block sets name back to null.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GrpcRouteMetadata = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var invert: Boolean? = null
        var match: GrpcRouteMetadataMatchMethod? = null
        var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GrpcRouteMetadata) : this() {
            this.invert = x.invert
            this.match = x.match
            this.name = x.name
        }
        @PublishedApi
        internal fun build(): GrpcRouteMetadata = GrpcRouteMetadata(this)

        internal fun correctErrors(): Builder = apply {
            // Gives a missing name a non-null value so that build() does not throw. The other
            // fields stay null.
            if (name == null) name = ""
        }
    }
}
