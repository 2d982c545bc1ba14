/*
 * Holds an optional list of router listeners as an immutable value, made through a Builder that
 * puts no requirement on it. Equality and hashing delegate to the list, so they depend on each
 * listener and on the listeners' order.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The specification of a virtual router. */
public class VirtualRouterSpec private constructor(builder: Builder) {
    public val listeners: List<VirtualRouterListener>? = builder.listeners

    override fun toString(): String = buildString {
        append("VirtualRouterSpec(")
        append("listeners=$listeners")
        append(")")
    }

    override fun hashCode(): Int {
        // An empty list and a null list differ: an empty list hashes to 1 while null gives 0, and
        // equals treats them as unequal too.
        var result = (listeners?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualRouterSpec
        if (listeners != other.listeners) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualRouterSpec = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualRouterSpec = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var listeners: List<VirtualRouterListener>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualRouterSpec) : this() {
            this.listeners = x.listeners
        }

        @PublishedApi
        internal fun build(): VirtualRouterSpec = VirtualRouterSpec(this)

        /**
         * No field is required, so this does nothing; VirtualRouterData relies on that to build a
         * default spec whose listeners are null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
