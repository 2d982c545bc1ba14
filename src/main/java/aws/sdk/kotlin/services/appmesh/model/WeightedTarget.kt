/*
 * Describes one virtual node target with a weight and an optional port, as an immutable value
 * built through its Builder. virtualNode and weight must be set before build, while port may stay
 * null.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A virtual node that a route sends a share of its traffic to. */
public class WeightedTarget private constructor(builder: Builder) {
    public val port: Int? = builder.port
    /**
     * virtualNode and weight throw IllegalArgumentException from requireNotNull when left null in
     * the builder.
     */
    public val virtualNode: String = requireNotNull(builder.virtualNode) { "A non-null value must be provided for virtualNode" }
    public val weight: Int = requireNotNull(builder.weight) { "A non-null value must be provided for weight" }

    override fun toString(): String = buildString {
        append("WeightedTarget(")
        append("port=$port,")
        append("virtualNode=$virtualNode,")
        append("weight=$weight")
        append(")")
    }

    override fun hashCode(): Int {
        // A null port contributes 0. For example, port null, virtualNode hash h and weight 5 give
        // h after the second step and 31 * h + 5 at the end.
        var result = (port?.hashCode() ?: 0)
        result = 31 * result + virtualNode.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as WeightedTarget
        if (port != other.port) return false
        if (virtualNode != other.virtualNode) return false
        if (weight != other.weight) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WeightedTarget = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WeightedTarget = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var port: Int? = null
        public var virtualNode: String? = null
        public var weight: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WeightedTarget) : this() {
            this.port = x.port
            this.virtualNode = x.virtualNode
            this.weight = x.weight
        }

        @PublishedApi
        internal fun build(): WeightedTarget = WeightedTarget(this)

        /**
         * Defaults a missing virtualNode to an empty string and a missing weight to 0, but leaves
         * port null since port is not required.
         */
        internal fun correctErrors(): Builder {
            if (virtualNode == null) virtualNode = ""
            if (weight == null) weight = 0
            return this
        }
    }
}
