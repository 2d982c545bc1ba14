/*
 * Wraps the required status code of a virtual router. Its Builder rejects a null code at build,
 * and its correctErrors can supply a placeholder first. Equality, hashing and toString use only
 * that code.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The status of a virtual router. */
public class VirtualRouterStatus private constructor(builder: Builder) {
    /**
     * Build throws IllegalArgumentException with this message when status is unset.
     */
    public val status: VirtualRouterStatusCode = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    override fun toString(): String = buildString {
        append("VirtualRouterStatus(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Named codes are singleton objects, so their hash stays the same within a run; an
        // SdkUnknown hashes by its string because it is a data class.
        var result = status.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualRouterStatus
        if (status != other.status) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualRouterStatus = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualRouterStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: VirtualRouterStatusCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualRouterStatus) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): VirtualRouterStatus = VirtualRouterStatus(this)

        internal fun correctErrors(): Builder {
            // The placeholder is an SdkUnknown rather than a named state, and toString shows it as
            // SdkUnknown(no value provided).
            if (status == null) status = VirtualRouterStatusCode.SdkUnknown("no value provided")
            return this
        }
    }
}
