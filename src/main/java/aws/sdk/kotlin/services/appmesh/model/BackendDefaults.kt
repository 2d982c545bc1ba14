/*
 * Holds one optional client policy, built through Builder via invoke or copy. No field is
 * required, so build never fails and correctErrors leaves the builder as it is.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The defaults that apply to every backend of a virtual node. */
public class BackendDefaults private constructor(builder: Builder) {
    public val clientPolicy: ClientPolicy? = builder.clientPolicy

    override fun toString(): String = buildString {
        append("BackendDefaults(")
        append("clientPolicy=$clientPolicy")
        append(")")
    }

    override fun hashCode(): Int {
        // A null clientPolicy hashes to 0, so an instance with no policy has hash 0.
        var result = (clientPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as BackendDefaults
        if (clientPolicy != other.clientPolicy) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BackendDefaults = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BackendDefaults = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientPolicy: ClientPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BackendDefaults) : this() {
            this.clientPolicy = x.clientPolicy
        }

        @PublishedApi
        internal fun build(): BackendDefaults = BackendDefaults(this)

        /**
         * Builds a whole new ClientPolicy from block and replaces any earlier one, so inside copy
         * this does not edit the existing policy. Fields not set in block end up null.
         */
        public fun clientPolicy(block: ClientPolicy.Builder.() -> kotlin.Unit) {
            this.clientPolicy = ClientPolicy.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
