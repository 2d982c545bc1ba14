/*
 * Immutable result wrapping one required VirtualServiceData. The nested Builder collects it, and
 * build() hands the builder to the private constructor, whose requireNotNull throws
 * IllegalArgumentException if the value was never set. copy and the companion invoke are the
 * public ways to build one.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of the update virtual service operation. */
public class UpdateVirtualServiceResponse private constructor(builder: Builder) {
    public val virtualService: VirtualServiceData = requireNotNull(builder.virtualService) { "A non-null value must be provided for virtualService" }

    override fun toString(): kotlin.String = buildString {
        append("UpdateVirtualServiceResponse(")
        append("virtualService=$virtualService")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = virtualService.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateVirtualServiceResponse
        if (virtualService != other.virtualService) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateVirtualServiceResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateVirtualServiceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var virtualService: VirtualServiceData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateVirtualServiceResponse) : this() {
            this.virtualService = x.virtualService
        }

        @PublishedApi
        internal fun build(): UpdateVirtualServiceResponse = UpdateVirtualServiceResponse(this)

        /**
         * Builds the nested VirtualServiceData from its own DSL block and stores it, replacing any
         * value set before. That nested build runs its own required-field checks.
         */
        public fun virtualService(block: VirtualServiceData.Builder.() -> kotlin.Unit) {
            this.virtualService = VirtualServiceData.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Fills a missing service with one made from an empty VirtualServiceData builder whose
            // own required fields have been defaulted, so this build() succeeds.
            if (virtualService == null) virtualService = VirtualServiceData.Builder().correctErrors().build()
            return this
        }
    }
}
