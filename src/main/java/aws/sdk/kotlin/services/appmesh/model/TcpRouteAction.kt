/*
 * Holds an immutable list of weighted targets that is built through a DSL builder. Callers fill
 * Builder inside a lambda passed to the companion invoke or to copy, and build hands the builder
 * to the private constructor, which reads each field once. Equality, hashing and the text form
 * depend only on weightedTargets.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The targets that a TCP route sends traffic to. */
public class TcpRouteAction private constructor(builder: Builder) {
    /**
     * Required: build throws IllegalArgumentException if the builder's list is still null, but an
     * empty list passes.
     */
    public val weightedTargets: List<WeightedTarget> = requireNotNull(builder.weightedTargets) { "A non-null value must be provided for weightedTargets" }

    override fun toString(): String = buildString {
        append("TcpRouteAction(")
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
        other as TcpRouteAction
        if (weightedTargets != other.weightedTargets) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TcpRouteAction = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TcpRouteAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var weightedTargets: List<WeightedTarget>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TcpRouteAction) : this() {
            this.weightedTargets = x.weightedTargets
        }

        @PublishedApi
        internal fun build(): TcpRouteAction = TcpRouteAction(this)

        /**
         * Replaces a null list with an empty one, so a later build cannot fail the requireNotNull
         * check. A list that was set, even an empty one, is kept as it is.
         */
        internal fun correctErrors(): Builder {
            if (weightedTargets == null) weightedTargets = emptyList()
            return this
        }
    }
}
