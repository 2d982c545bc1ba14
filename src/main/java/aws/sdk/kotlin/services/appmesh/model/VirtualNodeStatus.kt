/*
 * Wraps a single required status code for a virtual node, made through a Builder whose build
 * rejects a null status. Equality and hashing use only that code, so two statuses are equal
 * exactly when their codes are.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The current status of a virtual node. */
public class VirtualNodeStatus private constructor(builder: Builder) {
    /**
     * Build throws IllegalArgumentException with this message when no status was set on the
     * builder.
     */
    public val status: VirtualNodeStatusCode = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    override fun toString(): String = buildString {
        append("VirtualNodeStatus(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualNodeStatus
        if (status != other.status) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualNodeStatus = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualNodeStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: VirtualNodeStatusCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualNodeStatus) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): VirtualNodeStatus = VirtualNodeStatus(this)

        internal fun correctErrors(): Builder {
            // A missing status is filled with an unknown-code placeholder rather than one of the
            // named states, so a repaired object cannot pass for Active, Deleted or Inactive. The
            // placeholder's value reads "no value provided".
            if (status == null) status = VirtualNodeStatusCode.SdkUnknown("no value provided")
            return this
        }
    }
}
