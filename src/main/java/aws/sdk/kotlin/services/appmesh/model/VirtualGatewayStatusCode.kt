/*
 * Maps status strings to the three known singletons and keeps any other string in SdkUnknown. Use
 * value, not toString, for the wire form.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The status of a virtual gateway. */
public sealed class VirtualGatewayStatusCode {
    public object Active : VirtualGatewayStatusCode() { override val value: kotlin.String = "ACTIVE"; override fun toString(): kotlin.String = "Active" }
    public object Inactive : VirtualGatewayStatusCode() { override val value: kotlin.String = "INACTIVE"; override fun toString(): kotlin.String = "Inactive" }
    public object Deleted : VirtualGatewayStatusCode() { override val value: kotlin.String = "DELETED"; override fun toString(): kotlin.String = "Deleted" }

    public data class SdkUnknown(public override val value: kotlin.String) : VirtualGatewayStatusCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Exact, case-sensitive match: fromValue("DELETED") gives Deleted, while
         * fromValue("Deleted") gives SdkUnknown("Deleted"), whose value still reads Deleted.
         */
        public fun fromValue(value: kotlin.String): VirtualGatewayStatusCode = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<VirtualGatewayStatusCode> = values

        /**
         * Created lazily, once; it contains Active, Inactive and Deleted in that order and never
         * SdkUnknown.
         */
        private val values: kotlin.collections.List<VirtualGatewayStatusCode> by lazy { listOf(Active, Inactive, Deleted) }
    }
}
