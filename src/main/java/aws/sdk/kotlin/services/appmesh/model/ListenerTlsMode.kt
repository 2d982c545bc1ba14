/*
 * Maps the wire strings for a listener TLS mode to three singleton objects, each exposing its wire
 * form as value and a readable name from toString. Any other string becomes an SdkUnknown that
 * keeps the original text.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The TLS mode of a listener. */
public sealed class ListenerTlsMode {
    public object Disabled : ListenerTlsMode() { override val value: kotlin.String = "DISABLED"; override fun toString(): kotlin.String = "Disabled" }
    public object Permissive : ListenerTlsMode() { override val value: kotlin.String = "PERMISSIVE"; override fun toString(): kotlin.String = "Permissive" }
    public object Strict : ListenerTlsMode() { override val value: kotlin.String = "STRICT"; override fun toString(): kotlin.String = "Strict" }

    public data class SdkUnknown(public override val value: kotlin.String) : ListenerTlsMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "strict" falls to the else branch and becomes
         * SdkUnknown("strict"), with the original string kept in value.
         */
        public fun fromValue(value: kotlin.String): ListenerTlsMode = when (value) {
            "DISABLED" -> Disabled
            "PERMISSIVE" -> Permissive
            "STRICT" -> Strict
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known modes; SdkUnknown values are never included.
         */
        public fun values(): kotlin.collections.List<ListenerTlsMode> = listOf(Disabled, Permissive, Strict)
    }
}
