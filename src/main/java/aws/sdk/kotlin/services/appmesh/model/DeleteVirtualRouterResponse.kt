/*
 * Wraps the VirtualRouterData returned by the delete-virtual-router call in an immutable value.
 * The value is built through the nested Builder, either by direct assignment or from a nested
 * VirtualRouterData builder lambda. The wrapped router is the only field, so toString, equals and
 * hashCode all delegate to it.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of DeleteVirtualRouter. */
public class DeleteVirtualRouterResponse private constructor(builder: Builder) {
    /**
     * Building with virtualRouter still null throws IllegalArgumentException carrying this
     * message.
     */
    public val virtualRouter: VirtualRouterData = requireNotNull(builder.virtualRouter) { "A non-null value must be provided for virtualRouter" }

    override fun toString(): String = buildString {
        append("DeleteVirtualRouterResponse(")
        append("virtualRouter=$virtualRouter")
        append(")")
    }

    override fun hashCode(): Int {
        var result = virtualRouter.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteVirtualRouterResponse
        if (virtualRouter != other.virtualRouter) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteVirtualRouterResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteVirtualRouterResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var virtualRouter: VirtualRouterData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteVirtualRouterResponse) : this() {
            this.virtualRouter = x.virtualRouter
        }

        @PublishedApi
        internal fun build(): DeleteVirtualRouterResponse = DeleteVirtualRouterResponse(this)

        /**
         * Overwrites any router set before with one built only from this lambda; earlier fields
         * are not carried over.
         */
        public fun virtualRouter(block: VirtualRouterData.Builder.() -> kotlin.Unit) {
            this.virtualRouter = VirtualRouterData.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // When no router was set, a default from VirtualRouterData's own builder, after its
            // correctErrors pass, is stored so the later build() cannot fail on the null check.
            if (virtualRouter == null) virtualRouter = VirtualRouterData.Builder().correctErrors().build()
            return this
        }
    }
}
