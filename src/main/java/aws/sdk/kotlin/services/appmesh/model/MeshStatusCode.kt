/*
 * Maps the service's mesh state strings to three singleton cases and keeps any other string in
 * SdkUnknown, so an unexpected state is still parsed rather than rejected.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The current state of a service mesh. */
public sealed class MeshStatusCode {
    public object Active : MeshStatusCode() { override val value: kotlin.String = "ACTIVE"; override fun toString(): kotlin.String = "Active" }

    public object Deleted : MeshStatusCode() { override val value: kotlin.String = "DELETED"; override fun toString(): kotlin.String = "Deleted" }

    public object Inactive : MeshStatusCode() { override val value: kotlin.String = "INACTIVE"; override fun toString(): kotlin.String = "Inactive" }

    /**
     * A data class, so two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : MeshStatusCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ACTIVE" gives Active, while "active" gives
         * SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): MeshStatusCode = when (value) {
            "ACTIVE" -> Active
            "DELETED" -> Deleted
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<MeshStatusCode> = values

        /**
         * Built on first use and holds only the three known cases; SdkUnknown is not in the list.
         */
        private val values: kotlin.collections.List<MeshStatusCode> by lazy { listOf(Active, Deleted, Inactive) }
    }
}
