/*
 * Holds a virtual gateway's specification: the required list of listeners plus optional backend
 * defaults and logging. invoke and copy run a caller block on a Builder and call build. build
 * throws IllegalArgumentException if listeners is null, but an empty list passes. correctErrors
 * turns a null list into an empty one so that build succeeds.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the specification of a virtual gateway. */
public class VirtualGatewaySpec private constructor(builder: Builder) {
    public val backendDefaults: VirtualGatewayBackendDefaults? = builder.backendDefaults
    /**
     * Only null is rejected; the size and contents of the list are not checked.
     */
    public val listeners: List<VirtualGatewayListener> = requireNotNull(builder.listeners) { "A non-null value must be provided for listeners" }
    public val logging: VirtualGatewayLogging? = builder.logging

    override fun toString(): String = "VirtualGatewaySpec(backendDefaults=$backendDefaults,listeners=$listeners,logging=$logging)"

    override fun hashCode(): Int {
        var result = (backendDefaults?.hashCode() ?: 0)
        // List hashCode depends on element order, so the same listeners in another order usually
        // hash differently and also compare unequal.
        result = 31 * result + listeners.hashCode()
        result = 31 * result + (logging?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewaySpec && backendDefaults == other.backendDefaults && listeners == other.listeners && logging == other.logging

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewaySpec = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewaySpec = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var backendDefaults: VirtualGatewayBackendDefaults? = null
        /**
         * The assigned list object is kept by reference through both build and copy.
         */
        public var listeners: List<VirtualGatewayListener>? = null
        public var logging: VirtualGatewayLogging? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewaySpec) : this() {
            this.backendDefaults = x.backendDefaults
            this.listeners = x.listeners
            this.logging = x.logging
        }

        @PublishedApi internal fun build(): VirtualGatewaySpec = VirtualGatewaySpec(this)

        /**
         * Each call builds a fresh object from the block and discards any previous one; logging
         * below works the same way.
         */
        public fun backendDefaults(block: VirtualGatewayBackendDefaults.Builder.() -> kotlin.Unit) {
            this.backendDefaults = VirtualGatewayBackendDefaults.invoke(block)
        }

        public fun logging(block: VirtualGatewayLogging.Builder.() -> kotlin.Unit) {
            this.logging = VirtualGatewayLogging.invoke(block)
        }

        internal fun correctErrors(): Builder {
            if (listeners == null) listeners = emptyList()
            return this
        }
    }
}
