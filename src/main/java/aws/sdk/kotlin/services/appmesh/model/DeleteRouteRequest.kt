/*
 * Carries the mesh, virtual router and route names that identify a route to delete, plus an
 * optional meshOwner. Values are set on the mutable Builder. build() passes the builder to the
 * private constructor, which rejects any of the three names left null while meshOwner may stay
 * null. copy starts a builder from an existing request, so only the fields being changed need to
 * be set.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of DeleteRoute. */
public class DeleteRouteRequest private constructor(builder: Builder) {
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    /**
     * Optional and copied as given; null is kept and is printed as "null" by toString.
     */
    public val meshOwner: String? = builder.meshOwner
    public val routeName: String = requireNotNull(builder.routeName) { "A non-null value must be provided for routeName" }
    public val virtualRouterName: String = requireNotNull(builder.virtualRouterName) { "A non-null value must be provided for virtualRouterName" }

    override fun toString(): String = buildString {
        append("DeleteRouteRequest(")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("routeName=$routeName,")
        append("virtualRouterName=$virtualRouterName")
        append(")")
    }

    /**
     * Mixes the four fields in declaration order with the 31 multiplier, and a null meshOwner adds
     * 0; the order matters, because swapping two steps gives different hashes for the same data.
     */
    override fun hashCode(): Int {
        var result = meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + routeName.hashCode()
        result = 31 * result + virtualRouterName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means only another DeleteRouteRequest can match; all four
        // fields must then agree, and two null meshOwner values count as equal.
        if (other == null || this::class != other::class) return false
        other as DeleteRouteRequest
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (routeName != other.routeName) return false
        if (virtualRouterName != other.virtualRouterName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteRouteRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRouteRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var routeName: String? = null
        public var virtualRouterName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRouteRequest) : this() {
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.routeName = x.routeName
            this.virtualRouterName = x.virtualRouterName
        }

        @PublishedApi
        internal fun build(): DeleteRouteRequest = DeleteRouteRequest(this)

        /**
         * Only the three required names are defaulted to empty strings; meshOwner is optional, so
         * it stays null and build() still succeeds.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (routeName == null) routeName = ""
            if (virtualRouterName == null) virtualRouterName = ""
            return this
        }
    }
}
