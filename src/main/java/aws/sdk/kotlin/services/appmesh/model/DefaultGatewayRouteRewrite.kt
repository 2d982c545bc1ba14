/*
 * Enum-like sealed type: value holds the raw string that fromValue matches on, and toString gives
 * a readable name. Unknown strings are kept in SdkUnknown instead of failing.
 */
package aws.sdk.kotlin.services.appmesh.model

/** Whether the default rewrite of a gateway route is enabled. */
public sealed class DefaultGatewayRouteRewrite {
    public object Enabled : DefaultGatewayRouteRewrite() { override val value: kotlin.String = "ENABLED"; override fun toString(): kotlin.String = "Enabled" }
    public object Disabled : DefaultGatewayRouteRewrite() { override val value: kotlin.String = "DISABLED"; override fun toString(): kotlin.String = "Disabled" }

    public data class SdkUnknown(public override val value: kotlin.String) : DefaultGatewayRouteRewrite() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is case-sensitive, so "enabled" yields SdkUnknown("enabled") rather than
         * Enabled.
         */
        public fun fromValue(value: kotlin.String): DefaultGatewayRouteRewrite = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DefaultGatewayRouteRewrite> = values

        /**
         * Built on first use and lists only the two known values; SdkUnknown never appears in it.
         */
        private val values: kotlin.collections.List<DefaultGatewayRouteRewrite> by lazy { listOf(Enabled, Disabled) }
    }
}
