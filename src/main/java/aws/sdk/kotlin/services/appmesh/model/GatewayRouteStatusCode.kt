/*
 * Models the gateway route status as a closed set of singletons plus SdkUnknown. SdkUnknown
 * carries any wire string outside the known set, so an unrecognised value round-trips through
 * value instead of failing.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The status of a gateway route. */
public sealed class GatewayRouteStatusCode {
    public object Active : GatewayRouteStatusCode() { override val value: kotlin.String = "ACTIVE"; override fun toString(): kotlin.String = "Active" }
    public object Inactive : GatewayRouteStatusCode() { override val value: kotlin.String = "INACTIVE"; override fun toString(): kotlin.String = "Inactive" }
    public object Deleted : GatewayRouteStatusCode() { override val value: kotlin.String = "DELETED"; override fun toString(): kotlin.String = "Deleted" }

    public data class SdkUnknown(public override val value: kotlin.String) : GatewayRouteStatusCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ACTIVE" gives Active, while "active" gives
         * SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): GatewayRouteStatusCode = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<GatewayRouteStatusCode> = values

        /**
         * Lists only the three known singletons, never SdkUnknown, and is created on first access.
         */
        private val values: kotlin.collections.List<GatewayRouteStatusCode> by lazy { listOf(Active, Inactive, Deleted) }
    }
}
