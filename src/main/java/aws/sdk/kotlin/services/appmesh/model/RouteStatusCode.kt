/*
 * Maps route state strings to three singleton cases and keeps any other string in SdkUnknown. It
 * uses the same strings as MeshStatusCode but is a separate type, so the two never compare equal.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The status of a route. */
public sealed class RouteStatusCode {
    public object Active : RouteStatusCode() { override val value: kotlin.String = "ACTIVE"; override fun toString(): kotlin.String = "Active" }

    public object Inactive : RouteStatusCode() { override val value: kotlin.String = "INACTIVE"; override fun toString(): kotlin.String = "Inactive" }

    public object Deleted : RouteStatusCode() { override val value: kotlin.String = "DELETED"; override fun toString(): kotlin.String = "Deleted" }

    public data class SdkUnknown(public override val value: kotlin.String) : RouteStatusCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Exact, case-sensitive match: "DELETED" gives Deleted, while "deleted" gives
         * SdkUnknown("deleted").
         */
        public fun fromValue(value: kotlin.String): RouteStatusCode = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<RouteStatusCode> = values

        /**
         * Lazily built list in declaration order: Active, Inactive, Deleted.
         */
        private val values: kotlin.collections.List<RouteStatusCode> by lazy { listOf(Active, Inactive, Deleted) }
    }
}
