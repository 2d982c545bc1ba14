/*
 * Maps a virtual router's status strings onto three singletons, plus SdkUnknown, which keeps any
 * other string intact. fromValue decodes a string and value encodes it again, so a round trip
 * returns the same string.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The status of a virtual router. */
public sealed class VirtualRouterStatusCode {
    public object Active : VirtualRouterStatusCode() { override val value: kotlin.String = "ACTIVE"; override fun toString(): kotlin.String = "Active" }

    public object Inactive : VirtualRouterStatusCode() { override val value: kotlin.String = "INACTIVE"; override fun toString(): kotlin.String = "Inactive" }

    public object Deleted : VirtualRouterStatusCode() { override val value: kotlin.String = "DELETED"; override fun toString(): kotlin.String = "Deleted" }

    public data class SdkUnknown(public override val value: kotlin.String) : VirtualRouterStatusCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Only an exact match counts: "INACTIVE" gives Inactive, while "Inactive", the toString
         * form, gives SdkUnknown("Inactive").
         */
        public fun fromValue(value: kotlin.String): VirtualRouterStatusCode = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<VirtualRouterStatusCode> = values

        /**
         * The list is built on the first call to values() and then reused, so every call returns
         * the same list instance, holding only the three named codes.
         */
        private val values: kotlin.collections.List<VirtualRouterStatusCode> by lazy { listOf(Active, Inactive, Deleted) }
    }
}
