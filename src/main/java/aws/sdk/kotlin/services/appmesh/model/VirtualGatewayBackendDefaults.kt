/*
 * Immutable holder for an optional client policy, created through the nested Builder via the
 * companion invoke or copy. The only field is nullable, so build() has no check that can fail.
 * equals and hashCode treat two instances with null policies as equal, both hashing to 0.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the default properties for a backend. */
public class VirtualGatewayBackendDefaults private constructor(builder: Builder) {
    public val clientPolicy: VirtualGatewayClientPolicy? = builder.clientPolicy

    override fun toString(): String = "VirtualGatewayBackendDefaults(clientPolicy=$clientPolicy)"

    override fun hashCode(): Int {
        var result = (clientPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayBackendDefaults && clientPolicy == other.clientPolicy

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayBackendDefaults = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayBackendDefaults = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientPolicy: VirtualGatewayClientPolicy? = null

        @PublishedApi internal constructor()
        /**
         * Seeds the builder with this instance's policy, so copy starts from the current state.
         */
        @PublishedApi internal constructor(x: VirtualGatewayBackendDefaults) : this() {
            this.clientPolicy = x.clientPolicy
        }

        @PublishedApi internal fun build(): VirtualGatewayBackendDefaults = VirtualGatewayBackendDefaults(this)

        public fun clientPolicy(block: VirtualGatewayClientPolicy.Builder.() -> kotlin.Unit) {
            this.clientPolicy = VirtualGatewayClientPolicy.invoke(block)
        }

        /**
         * Returns the builder unchanged, since there is no required field to default before
         * build().
         */
        internal fun correctErrors(): Builder = this
    }
}
