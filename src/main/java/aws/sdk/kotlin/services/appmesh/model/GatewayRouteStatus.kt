/*
 * Wraps the required status code of a gateway route in an immutable value made through a DSL
 * Builder. The private constructor throws IllegalArgumentException if status is still null at
 * build time, unless correctErrors has filled it first.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the current status of a gateway route. */
public class GatewayRouteStatus private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder never set
     * status.
     */
    public val status: GatewayRouteStatusCode = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    override fun toString(): String = "GatewayRouteStatus(status=$status)"

    override fun hashCode(): Int {
        var result = status.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is GatewayRouteStatus && status == other.status

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GatewayRouteStatus = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GatewayRouteStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: GatewayRouteStatusCode? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: GatewayRouteStatus) : this() {
            this.status = x.status
        }

        @PublishedApi internal fun build(): GatewayRouteStatus = GatewayRouteStatus(this)

        /**
         * Fills a missing status with SdkUnknown("no value provided") so that a following build
         * does not throw; a status that is already set is kept.
         */
        internal fun correctErrors(): Builder {
            if (status == null) status = GatewayRouteStatusCode.SdkUnknown("no value provided")
            return this
        }
    }
}
