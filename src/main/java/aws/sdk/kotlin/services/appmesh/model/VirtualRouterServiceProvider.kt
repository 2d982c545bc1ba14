/*
 * Holds an optional virtual router name for a service provider, made through a Builder whose build
 * accepts null. Equality and hashing use just that name, null included.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a virtual router service provider. */
public class VirtualRouterServiceProvider private constructor(builder: Builder) {
    /**
     * A null passes construction here, so a provider built from an empty block has
     * virtualRouterName null.
     */
    public val virtualRouterName: kotlin.String? = builder.virtualRouterName

    override fun toString(): kotlin.String = buildString {
        append("VirtualRouterServiceProvider(")
        append("virtualRouterName=$virtualRouterName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A missing name hashes to 0; a present name hashes the way its string does.
        var result = (virtualRouterName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualRouterServiceProvider
        if (virtualRouterName != other.virtualRouterName) return false
        return true
    }

    /**
     * Calling copy { virtualRouterName = null } clears the name in the result without touching the
     * receiver.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualRouterServiceProvider = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualRouterServiceProvider = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var virtualRouterName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualRouterServiceProvider) : this() {
            this.virtualRouterName = x.virtualRouterName
        }

        @PublishedApi
        internal fun build(): VirtualRouterServiceProvider = VirtualRouterServiceProvider(this)

        /**
         * Returns the builder unchanged, since the only field may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
