/*
 * Wraps a required route status code. build throws IllegalArgumentException when the Builder's
 * status is null, and correctErrors prevents that by filling in an SdkUnknown placeholder.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The status of a route. */
public class RouteStatus private constructor(builder: Builder) {
    /**
     * requireNotNull rejects a null status with the given message.
     */
    public val status: RouteStatusCode = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    override fun toString(): String = buildString {
        append("RouteStatus(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // status is non-null, so its hash is used directly.
        var result = status.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RouteStatus
        if (status != other.status) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RouteStatus = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RouteStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: RouteStatusCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RouteStatus) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): RouteStatus = RouteStatus(this)

        internal fun correctErrors(): Builder {
            // The placeholder is SdkUnknown("no value provided"), which is not in
            // RouteStatusCode.values(), so it can be told apart from the known states.
            if (status == null) status = RouteStatusCode.SdkUnknown("no value provided")
            return this
        }
    }
}
