/*
 * Maps TLS mode strings to singleton objects, with SdkUnknown keeping any other string so that no
 * value read is lost.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The TLS mode of a virtual gateway listener. */
public sealed class VirtualGatewayListenerTlsMode {
    /**
     * value is the wire string, while toString gives the readable name, so serialize with value:
     * Strict.value is STRICT but Strict.toString() is Strict.
     */
    public object Strict : VirtualGatewayListenerTlsMode() { override val value: kotlin.String = "STRICT"; override fun toString(): kotlin.String = "Strict" }
    public object Permissive : VirtualGatewayListenerTlsMode() { override val value: kotlin.String = "PERMISSIVE"; override fun toString(): kotlin.String = "Permissive" }
    public object Disabled : VirtualGatewayListenerTlsMode() { override val value: kotlin.String = "DISABLED"; override fun toString(): kotlin.String = "Disabled" }

    public data class SdkUnknown(public override val value: kotlin.String) : VirtualGatewayListenerTlsMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("STRICT") returns Strict, while
         * fromValue("strict") returns SdkUnknown("strict").
         */
        public fun fromValue(value: kotlin.String): VirtualGatewayListenerTlsMode = when (value) {
            "STRICT" -> Strict
            "PERMISSIVE" -> Permissive
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<VirtualGatewayListenerTlsMode> = values

        /**
         * Built once on first use; it holds only the three known modes and never an SdkUnknown.
         */
        private val values: kotlin.collections.List<VirtualGatewayListenerTlsMode> by lazy { listOf(Strict, Permissive, Disabled) }
    }
}
