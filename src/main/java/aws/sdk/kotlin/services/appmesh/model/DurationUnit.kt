/*
 * Represents time units as two singletons for the strings "s" and "ms", with SdkUnknown holding
 * any other string unchanged.
 */
package aws.sdk.kotlin.services.appmesh.model

/** A unit of time. */
public sealed class DurationUnit {
    public object S : DurationUnit() { override val value: kotlin.String = "s"; override fun toString(): kotlin.String = "S" }

    public object Ms : DurationUnit() { override val value: kotlin.String = "ms"; override fun toString(): kotlin.String = "Ms" }

    public data class SdkUnknown(public override val value: kotlin.String) : DurationUnit() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is case-sensitive, so "S" maps to SdkUnknown("S").
         */
        public fun fromValue(value: kotlin.String): DurationUnit = when (value) {
            "s" -> S
            "ms" -> Ms
            else -> SdkUnknown(value)
        }

        /**
         * Returns the cached list, which the lazy delegate creates once on first use; the list
         * holds only S and Ms.
         */
        public fun values(): kotlin.collections.List<DurationUnit> = values

        private val values: kotlin.collections.List<DurationUnit> by lazy { listOf(S, Ms) }
    }
}
