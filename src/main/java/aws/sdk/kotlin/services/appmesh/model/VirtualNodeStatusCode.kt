/*
 * Maps the service's virtual node status strings to a closed set of singletons and keeps any
 * unrecognized string in SdkUnknown so it is not lost. fromValue reads a string, and value gives
 * the same string back.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The current state of a virtual node. */
public sealed class VirtualNodeStatusCode {
    public object Active : VirtualNodeStatusCode() { override val value: kotlin.String = "ACTIVE"; override fun toString(): kotlin.String = "Active" }
    public object Deleted : VirtualNodeStatusCode() { override val value: kotlin.String = "DELETED"; override fun toString(): kotlin.String = "Deleted" }
    public object Inactive : VirtualNodeStatusCode() { override val value: kotlin.String = "INACTIVE"; override fun toString(): kotlin.String = "Inactive" }

    public data class SdkUnknown(public override val value: kotlin.String) : VirtualNodeStatusCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ACTIVE" yields Active, while "active" yields
         * SdkUnknown("active"), whose value is still "active".
         */
        public fun fromValue(value: kotlin.String): VirtualNodeStatusCode = when (value) {
            "ACTIVE" -> Active
            "DELETED" -> Deleted
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three named states; SdkUnknown is never included.
         */
        public fun values(): kotlin.collections.List<VirtualNodeStatusCode> = listOf(Active, Deleted, Inactive)
    }
}
