/*
 * Closed set of IP version preferences with an escape case. fromValue matches the exact strings
 * IPv4_ONLY, IPv4_PREFERRED, IPv6_ONLY and IPv6_PREFERRED to the four singletons. Any other text
 * is wrapped in SdkUnknown and kept as value, so unknown strings come back unchanged through
 * value.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The IP version preference for service discovery. */
public sealed class IpPreference {
    public object Ipv4Only : IpPreference() { override val value: kotlin.String = "IPv4_ONLY"; override fun toString(): kotlin.String = "Ipv4Only" }

    public object Ipv4Preferred : IpPreference() { override val value: kotlin.String = "IPv4_PREFERRED"; override fun toString(): kotlin.String = "Ipv4Preferred" }

    public object Ipv6Only : IpPreference() { override val value: kotlin.String = "IPv6_ONLY"; override fun toString(): kotlin.String = "Ipv6Only" }

    public object Ipv6Preferred : IpPreference() { override val value: kotlin.String = "IPv6_PREFERRED"; override fun toString(): kotlin.String = "Ipv6Preferred" }

    public data class SdkUnknown(public override val value: kotlin.String) : IpPreference() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        public fun fromValue(value: kotlin.String): IpPreference = when (value) {
            "IPv4_ONLY" -> Ipv4Only
            "IPv4_PREFERRED" -> Ipv4Preferred
            "IPv6_ONLY" -> Ipv6Only
            "IPv6_PREFERRED" -> Ipv6Preferred
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<IpPreference> = values

        /**
         * Created lazily on the first call to values(). SdkUnknown is absent, so the list holds
         * only the four known cases.
         */
        private val values: kotlin.collections.List<IpPreference> by lazy { listOf(Ipv4Only, Ipv4Preferred, Ipv6Only, Ipv6Preferred) }
    }
}
