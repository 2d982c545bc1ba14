/*
 * Describes DNS service discovery settings as an immutable value: a required hostname plus an
 * optional IP preference and an optional response type. A Builder collects the values, and build()
 * hands it to the private constructor, which throws if hostname is null. copy starts a Builder
 * from an existing instance so that single fields can be changed. Equality and hashing use all
 * three fields.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Service discovery through DNS. */
public class DnsServiceDiscovery private constructor(builder: Builder) {
    public val hostname: String = requireNotNull(builder.hostname) { "A non-null value must be provided for hostname" }
    public val ipPreference: IpPreference? = builder.ipPreference
    public val responseType: DnsResponseType? = builder.responseType

    override fun toString(): String = buildString {
        append("DnsServiceDiscovery(")
        append("hostname=$hostname,")
        append("ipPreference=$ipPreference,")
        append("responseType=$responseType")
        append(")")
    }

    /**
     * A null ipPreference or responseType contributes 0, so leaving either one unset still gives a
     * stable hash.
     */
    override fun hashCode(): Int {
        var result = hostname.hashCode()
        result = 31 * result + (ipPreference?.hashCode() ?: 0)
        result = 31 * result + (responseType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DnsServiceDiscovery
        if (hostname != other.hostname) return false
        if (ipPreference != other.ipPreference) return false
        if (responseType != other.responseType) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DnsServiceDiscovery = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DnsServiceDiscovery = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostname: String? = null
        public var ipPreference: IpPreference? = null
        public var responseType: DnsResponseType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DnsServiceDiscovery) : this() {
            this.hostname = x.hostname
            this.ipPreference = x.ipPreference
            this.responseType = x.responseType
        }

        @PublishedApi
        internal fun build(): DnsServiceDiscovery = DnsServiceDiscovery(this)

        internal fun correctErrors(): Builder {
            // Only hostname is required, so it alone gets an empty string; the optional fields
            // stay null.
            if (hostname == null) hostname = ""
            return this
        }
    }
}
