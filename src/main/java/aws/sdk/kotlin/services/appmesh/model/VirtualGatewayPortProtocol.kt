/*
 * Maps the wire strings of the virtual gateway listener protocol to singleton cases, and keeps any
 * unrecognized string by wrapping it in SdkUnknown. fromValue turns a string into a case, and each
 * case's value gives that string back, so a known string round-trips unchanged. values() lists
 * only the three known cases and never includes SdkUnknown.
 */
package aws.sdk.kotlin.services.appmesh.model

/**
 * The protocol that is used by the virtual gateway listener.
 */
public sealed class VirtualGatewayPortProtocol {
    /**
     * The gRPC protocol.
     */
    public object Grpc : VirtualGatewayPortProtocol() { override val value: kotlin.String = "grpc"; override fun toString(): kotlin.String = "Grpc" }

    /**
     * The HTTP protocol.
     */
    public object Http : VirtualGatewayPortProtocol() { override val value: kotlin.String = "http"; override fun toString(): kotlin.String = "Http" }

    /**
     * The HTTP/2 protocol.
     */
    public object Http2 : VirtualGatewayPortProtocol() { override val value: kotlin.String = "http2"; override fun toString(): kotlin.String = "Http2" }

    /**
     * A value not known to this version of the SDK.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : VirtualGatewayPortProtocol() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /** @suppress */
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; for example, "HTTP" does not match "http", so it
         * becomes SdkUnknown("HTTP").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.appmesh.model.VirtualGatewayPortProtocol = when (value) {
            "grpc" -> Grpc
            "http" -> Http
            "http2" -> Http2
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.appmesh.model.VirtualGatewayPortProtocol> = values

        /**
         * The list is built once, on first access, and then shared by every later call.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.appmesh.model.VirtualGatewayPortProtocol> by lazy {
            listOf(
                Grpc,
                Http,
                Http2
            )
        }
    }
}
