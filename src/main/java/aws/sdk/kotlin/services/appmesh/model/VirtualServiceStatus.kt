/*
 * Carries a virtual service's status code as an immutable value built through its Builder, which
 * requires the status to be set before build. equals, hashCode and toString all use that single
 * field.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the status of a virtual service. */
public class VirtualServiceStatus private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException if the builder's status is still null.
     */
    public val status: VirtualServiceStatusCode = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    override fun toString(): kotlin.String = buildString {
        append("VirtualServiceStatus(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = status.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualServiceStatus
        if (status != other.status) return false
        return true
    }

    /**
     * Copies the current status into a new Builder before block runs, so an empty block yields an
     * equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualServiceStatus = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualServiceStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: VirtualServiceStatusCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualServiceStatus) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): VirtualServiceStatus = VirtualServiceStatus(this)

        internal fun correctErrors(): Builder {
            // A missing status becomes SdkUnknown with the text "no value provided" rather than
            // null. This lets build succeed and keeps the result distinguishable from the three
            // known codes.
            if (status == null) status = VirtualServiceStatusCode.SdkUnknown("no value provided")
            return this
        }
    }
}
