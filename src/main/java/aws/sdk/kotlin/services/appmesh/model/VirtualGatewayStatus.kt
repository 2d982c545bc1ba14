/*
 * Wraps a single required status code for a virtual gateway. build, reached through invoke or
 * copy, throws IllegalArgumentException if status is null. correctErrors puts an SdkUnknown in its
 * place first so that build succeeds.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the status of a virtual gateway. */
public class VirtualGatewayStatus private constructor(builder: Builder) {
    public val status: VirtualGatewayStatusCode = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    override fun toString(): String = "VirtualGatewayStatus(status=$status)"

    override fun hashCode(): Int {
        // Delegates to status, so equal codes hash alike; SdkUnknown is a data class, so it hashes
        // by its text.
        var result = status.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayStatus && status == other.status

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayStatus = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: VirtualGatewayStatusCode? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayStatus) : this() {
            this.status = x.status
        }

        @PublishedApi internal fun build(): VirtualGatewayStatus = VirtualGatewayStatus(this)

        internal fun correctErrors(): Builder {
            // The placeholder's value is this descriptive text, not a status code read from any
            // input.
            if (status == null) status = VirtualGatewayStatusCode.SdkUnknown("no value provided")
            return this
        }
    }
}
