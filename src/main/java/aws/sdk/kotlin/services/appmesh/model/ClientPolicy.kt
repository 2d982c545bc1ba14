/*
 * Wraps an optional TLS policy for a client, made through Builder with invoke or copy. Since tls
 * is optional, build never fails and correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A client policy: how a virtual node talks to its backends. */
public class ClientPolicy private constructor(builder: Builder) {
    public val tls: ClientPolicyTls? = builder.tls

    override fun toString(): String = buildString {
        append("ClientPolicy(")
        append("tls=$tls")
        append(")")
    }

    override fun hashCode(): Int {
        // A null tls gives hash 0; otherwise the hash is that of the TLS policy, consistent with
        // equals, which compares only tls.
        var result = (tls?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ClientPolicy
        if (tls != other.tls) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ClientPolicy = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ClientPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var tls: ClientPolicyTls? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClientPolicy) : this() {
            this.tls = x.tls
        }

        @PublishedApi
        internal fun build(): ClientPolicy = ClientPolicy(this)

        /**
         * Creates a fresh ClientPolicyTls from block and replaces the current one, so earlier tls
         * settings are dropped rather than merged.
         */
        public fun tls(block: ClientPolicyTls.Builder.() -> kotlin.Unit) {
            this.tls = ClientPolicyTls.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
