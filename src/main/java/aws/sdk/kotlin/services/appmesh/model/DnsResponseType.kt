/*
 * Maps DNS response type strings to a closed set of singletons and keeps any unrecognized string
 * in SdkUnknown, so the string survives a round trip through value.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The kind of answer DNS service discovery gives. */
public sealed class DnsResponseType {
    public object Endpoints : DnsResponseType() { override val value: kotlin.String = "ENDPOINTS"; override fun toString(): kotlin.String = "Endpoints" }
    public object Loadbalancer : DnsResponseType() { override val value: kotlin.String = "LOADBALANCER"; override fun toString(): kotlin.String = "Loadbalancer" }

    public data class SdkUnknown(public override val value: kotlin.String) : DnsResponseType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "endpoints" becomes SdkUnknown("endpoints"), not
         * Endpoints.
         */
        public fun fromValue(value: kotlin.String): DnsResponseType = when (value) {
            "ENDPOINTS" -> Endpoints
            "LOADBALANCER" -> Loadbalancer
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known singletons; SdkUnknown values are never included.
         */
        public fun values(): kotlin.collections.List<DnsResponseType> = listOf(Endpoints, Loadbalancer)
    }
}
