/*
 * Wraps the RouteData returned by the delete-route call in an immutable value made through the
 * nested Builder. The route can be assigned directly or built from a nested RouteData lambda.
 * equals and hashCode delegate to the wrapped route.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of DeleteRoute. */
public class DeleteRouteResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException at build time when no route was set, unless correctErrors
     * ran first.
     */
    public val route: RouteData = requireNotNull(builder.route) { "A non-null value must be provided for route" }

    override fun toString(): String = buildString {
        append("DeleteRouteResponse(")
        append("route=$route")
        append(")")
    }

    override fun hashCode(): Int {
        var result = route.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteRouteResponse
        if (route != other.route) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteRouteResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteRouteResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var route: RouteData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRouteResponse) : this() {
            this.route = x.route
        }

        @PublishedApi
        internal fun build(): DeleteRouteResponse = DeleteRouteResponse(this)

        /**
         * Each call discards any route set before it and stores a new one built only from the
         * lambda.
         */
        public fun route(block: RouteData.Builder.() -> kotlin.Unit) {
            this.route = RouteData.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Substitutes RouteData's own default, produced by its builder's correctErrors and
            // build, so a response missing its route can still be built.
            if (route == null) route = RouteData.Builder().correctErrors().build()
            return this
        }
    }
}
