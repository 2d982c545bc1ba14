/*
 * Immutable wrapper around the required list of weighted targets an HTTP route sends to, built
 * through the nested Builder. The list is stored by reference, and both hashCode and equals come
 * straight from it.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The targets that an HTTP route sends traffic to. */
public class HttpRouteAction private constructor(builder: Builder) {
    /**
     * An unset list makes build() throw IllegalArgumentException; an empty list passes.
     */
    public val weightedTargets: List<WeightedTarget> = requireNotNull(builder.weightedTargets) { "A non-null value must be provided for weightedTargets" }

    override fun toString(): String = buildString {
        append("HttpRouteAction(")
        append("weightedTargets=$weightedTargets")
        append(")")
    }

    override fun hashCode(): Int {
        var result = weightedTargets.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as HttpRouteAction
        if (weightedTargets != other.weightedTargets) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpRouteAction = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpRouteAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var weightedTargets: List<WeightedTarget>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpRouteAction) : this() {
            this.weightedTargets = x.weightedTargets
        }

        @PublishedApi
        internal fun build(): HttpRouteAction = HttpRouteAction(this)

        internal fun correctErrors(): Builder {
            // Turns a missing list into an empty one so build() succeeds. It takes effect only if
            // it runs before build(), which does not call it.
            if (weightedTargets == null) weightedTargets = emptyList()
            return this
        }
    }
}
