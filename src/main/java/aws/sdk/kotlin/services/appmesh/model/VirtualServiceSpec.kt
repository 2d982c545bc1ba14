/*
 * Wraps an optional virtual service provider in an immutable value created through its Builder.
 * copy and the companion invoke are the entry points, and equality is based on the provider alone.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the specification of a virtual service. */
public class VirtualServiceSpec private constructor(builder: Builder) {
    /**
     * Not required: a builder with no provider yields a spec whose provider is null, and build
     * never throws.
     */
    public val provider: VirtualServiceProvider? = builder.provider

    override fun toString(): kotlin.String = buildString {
        append("VirtualServiceSpec(")
        append("provider=$provider")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null provider hashes to 0.
        var result = (provider?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualServiceSpec
        if (provider != other.provider) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualServiceSpec = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualServiceSpec = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var provider: VirtualServiceProvider? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualServiceSpec) : this() {
            this.provider = x.provider
        }

        @PublishedApi
        internal fun build(): VirtualServiceSpec = VirtualServiceSpec(this)

        /**
         * Nothing is required here, so there is nothing to default and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
