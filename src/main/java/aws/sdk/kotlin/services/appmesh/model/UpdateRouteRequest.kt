/*
 * Carries the input for updating a route: three required names that locate it, optional
 * clientToken and meshOwner, and an optional new spec. Callers set fields on Builder inside the
 * lambda given to the companion invoke or to copy. build then hands the builder to the private
 * constructor, which checks the required names. Equality and hashing cover all six fields, so two
 * requests that differ only in clientToken are unequal.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of UpdateRoute. */
public class UpdateRouteRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    /**
     * meshName, routeName and virtualRouterName are checked in declaration order, so when several
     * are missing the IllegalArgumentException names meshName first.
     */
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: String? = builder.meshOwner
    public val routeName: String = requireNotNull(builder.routeName) { "A non-null value must be provided for routeName" }
    public val spec: RouteSpec? = builder.spec
    public val virtualRouterName: String = requireNotNull(builder.virtualRouterName) { "A non-null value must be provided for virtualRouterName" }

    override fun toString(): String = buildString {
        append("UpdateRouteRequest(")
        append("clientToken=$clientToken,")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("routeName=$routeName,")
        append("spec=$spec,")
        append("virtualRouterName=$virtualRouterName")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each field as 31 * result + hash, with a null counting as 0 and Int overflow
        // wrapping. With only the three names set and hashing to 1, 2 and 3, the steps give 1, 31,
        // 963, 29853 and 925446.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + routeName.hashCode()
        result = 31 * result + (spec?.hashCode() ?: 0)
        result = 31 * result + virtualRouterName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateRouteRequest
        if (clientToken != other.clientToken) return false
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (routeName != other.routeName) return false
        if (spec != other.spec) return false
        if (virtualRouterName != other.virtualRouterName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateRouteRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRouteRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var routeName: String? = null
        public var spec: RouteSpec? = null
        public var virtualRouterName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateRouteRequest) : this() {
            this.clientToken = x.clientToken
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.routeName = x.routeName
            this.spec = x.spec
            this.virtualRouterName = x.virtualRouterName
        }

        @PublishedApi
        internal fun build(): UpdateRouteRequest = UpdateRouteRequest(this)

        /**
         * Replaces spec with one built from a fresh RouteSpec builder, so settings in an earlier
         * spec are not carried over.
         */
        public fun spec(block: RouteSpec.Builder.() -> kotlin.Unit) {
            this.spec = RouteSpec.invoke(block)
        }

        /**
         * Fills only the three required names with empty strings, so build cannot throw. The
         * optional fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (routeName == null) routeName = ""
            if (virtualRouterName == null) virtualRouterName = ""
            return this
        }
    }
}
