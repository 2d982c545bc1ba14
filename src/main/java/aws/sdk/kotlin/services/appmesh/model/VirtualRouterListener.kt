/*
 * Wraps an optional port mapping for a virtual router listener. The Builder accepts the mapping
 * directly or through a lambda that builds it. Build never fails because the field may be null.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A listener of a virtual router. */
public class VirtualRouterListener private constructor(builder: Builder) {
    public val portMapping: PortMapping? = builder.portMapping

    override fun toString(): String = buildString {
        append("VirtualRouterListener(")
        append("portMapping=$portMapping")
        append(")")
    }

    override fun hashCode(): Int {
        // Null maps to 0, so any two listeners without a mapping share hash 0 and are also equal.
        var result = (portMapping?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualRouterListener
        if (portMapping != other.portMapping) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualRouterListener = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualRouterListener = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var portMapping: PortMapping? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualRouterListener) : this() {
            this.portMapping = x.portMapping
        }

        @PublishedApi
        internal fun build(): VirtualRouterListener = VirtualRouterListener(this)

        /**
         * Builds the mapping through the companion invoke of PortMapping and overwrites any
         * earlier value.
         */
        public fun portMapping(block: PortMapping.Builder.() -> kotlin.Unit) {
            this.portMapping = PortMapping.invoke(block)
        }

        /**
         * No field is required, so there is nothing to repair.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
