/*
 * Maps the wire strings of a virtual service status to objects for the three known codes, and
 * keeps any other string inside SdkUnknown.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The current state of a virtual service. */
public sealed class VirtualServiceStatusCode {
    public object Active : VirtualServiceStatusCode() { override val value: kotlin.String = "ACTIVE"; override fun toString(): kotlin.String = "Active" }

    public object Deleted : VirtualServiceStatusCode() { override val value: kotlin.String = "DELETED"; override fun toString(): kotlin.String = "Deleted" }

    public object Inactive : VirtualServiceStatusCode() { override val value: kotlin.String = "INACTIVE"; override fun toString(): kotlin.String = "Inactive" }

    /**
     * Data class, so two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : VirtualServiceStatusCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ACTIVE" gives Active, while "active" gives
         * SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): VirtualServiceStatusCode = when (value) {
            "ACTIVE" -> Active
            "DELETED" -> Deleted
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<VirtualServiceStatusCode> = values

        /**
         * Built on first use; lists only the three known codes, never SdkUnknown.
         */
        private val values: kotlin.collections.List<VirtualServiceStatusCode> by lazy { listOf(Active, Deleted, Inactive) }
    }
}
