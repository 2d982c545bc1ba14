/*
 * Immutable HTTP route made of four optional parts: the action, the match rules, the retry policy
 * and the timeout. Each part is its own model type. The Builder offers both plain properties and
 * nested DSL functions, so a caller can write HttpRoute { match { prefix = "/" } } and the inner
 * block builds the HttpRouteMatch in place. No field is required, so build() and copy do not throw
 * on their own, though a nested build called from a DSL function may.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An HTTP or HTTP/2 route. */
public class HttpRoute private constructor(builder: Builder) {
    public val action: HttpRouteAction? = builder.action
    public val match: HttpRouteMatch? = builder.match
    public val retryPolicy: HttpRetryPolicy? = builder.retryPolicy
    public val timeout: HttpTimeout? = builder.timeout

    override fun toString(): String = buildString {
        append("HttpRoute(")
        append("action=$action,")
        append("match=$match,")
        append("retryPolicy=$retryPolicy,")
        append("timeout=$timeout")
        append(")")
    }

    /**
     * Combines the parts' hashes in declaration order with factor 31, treating a null part as 0,
     * so routes with equal parts in the same slots get the same hash.
     */
    override fun hashCode(): Int {
        var result = (action?.hashCode() ?: 0)
        result = 31 * result + (match?.hashCode() ?: 0)
        result = 31 * result + (retryPolicy?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the class first, so only another HttpRoute can be equal, then compares each part with
     * its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as HttpRoute
        if (action != other.action) return false
        if (match != other.match) return false
        if (retryPolicy != other.retryPolicy) return false
        if (timeout != other.timeout) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpRoute = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpRoute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: HttpRouteAction? = null
        public var match: HttpRouteMatch? = null
        public var retryPolicy: HttpRetryPolicy? = null
        public var timeout: HttpTimeout? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpRoute) : this() {
            this.action = x.action
            this.match = x.match
            this.retryPolicy = x.retryPolicy
            this.timeout = x.timeout
        }

        @PublishedApi
        internal fun build(): HttpRoute = HttpRoute(this)

        /**
         * Each DSL function below replaces the whole part with a freshly built one instead of
         * editing the current value. Used inside copy, it drops any field of the old part that the
         * block does not set again.
         */
        public fun action(block: HttpRouteAction.Builder.() -> kotlin.Unit) {
            this.action = HttpRouteAction.invoke(block)
        }

        public fun match(block: HttpRouteMatch.Builder.() -> kotlin.Unit) {
            this.match = HttpRouteMatch.invoke(block)
        }

        public fun retryPolicy(block: HttpRetryPolicy.Builder.() -> kotlin.Unit) {
            this.retryPolicy = HttpRetryPolicy.invoke(block)
        }

        public fun timeout(block: HttpTimeout.Builder.() -> kotlin.Unit) {
            this.timeout = HttpTimeout.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
