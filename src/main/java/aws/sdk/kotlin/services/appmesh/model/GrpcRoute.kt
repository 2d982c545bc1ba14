/*
 * Combines the parts of a gRPC route (action, match, retry policy and timeout) into one immutable
 * value, all of them optional here. A caller passes a lambda to the companion invoke, which runs
 * it on a fresh Builder and calls build; copy does the same starting from an existing route's
 * fields. The Builder's nested-lambda helpers let a whole route tree be written in one DSL block.
 * Each helper builds its child at once through that child's own invoke, so a child's required
 * fields must be set inside its block.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A gRPC route. */
public class GrpcRoute private constructor(builder: Builder) {
    public val action: GrpcRouteAction? = builder.action
    public val match: GrpcRouteMatch? = builder.match
    public val retryPolicy: GrpcRetryPolicy? = builder.retryPolicy
    public val timeout: GrpcTimeout? = builder.timeout

    /**
     * Nested values print through their own toString, so retryPolicy shows as GrpcRetryPolicy(...)
     * and null fields show as null.
     */
    override fun toString(): String = buildString {
        append("GrpcRoute(")
        append("action=$action,")
        append("match=$match,")
        append("retryPolicy=$retryPolicy,")
        append("timeout=$timeout")
        append(")")
    }

    override fun hashCode(): Int {
        var result = (action?.hashCode() ?: 0)
        result = 31 * result + (match?.hashCode() ?: 0)
        result = 31 * result + (retryPolicy?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, then compares each field with its own equals, so nested
        // objects are compared by content.
        if (other == null || this::class != other::class) return false
        other as GrpcRoute
        if (action != other.action) return false
        if (match != other.match) return false
        if (retryPolicy != other.retryPolicy) return false
        if (timeout != other.timeout) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GrpcRoute = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GrpcRoute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: GrpcRouteAction? = null
        public var match: GrpcRouteMatch? = null
        public var retryPolicy: GrpcRetryPolicy? = null
        public var timeout: GrpcTimeout? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GrpcRoute) : this() {
            this.action = x.action
            this.match = x.match
            this.retryPolicy = x.retryPolicy
            this.timeout = x.timeout
        }

        @PublishedApi
        internal fun build(): GrpcRoute = GrpcRoute(this)

        /**
         * GrpcRouteAction.invoke builds at once, so the block must set weightedTargets or this
         * call throws IllegalArgumentException.
         */
        public fun action(block: GrpcRouteAction.Builder.() -> kotlin.Unit) {
            this.action = GrpcRouteAction.invoke(block)
        }

        public fun match(block: GrpcRouteMatch.Builder.() -> kotlin.Unit) {
            this.match = GrpcRouteMatch.invoke(block)
        }

        /**
         * GrpcRetryPolicy.invoke runs build, so the block must set maxRetries or this call throws
         * IllegalArgumentException.
         */
        public fun retryPolicy(block: GrpcRetryPolicy.Builder.() -> kotlin.Unit) {
            this.retryPolicy = GrpcRetryPolicy.invoke(block)
        }

        public fun timeout(block: GrpcTimeout.Builder.() -> kotlin.Unit) {
            this.timeout = GrpcTimeout.invoke(block)
        }

        /**
         * Changes nothing because no field of a route is required; nested builders are not
         * corrected from here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
