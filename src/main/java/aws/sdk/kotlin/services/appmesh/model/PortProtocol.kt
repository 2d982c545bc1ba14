/*
 * Maps port protocol strings to four singleton cases and keeps any other string in SdkUnknown, so
 * an unlisted protocol string can still be read.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The protocol of a port mapping. */
public sealed class PortProtocol {
    /**
     * value holds the wire string and toString gives the case name, so Http prints "Http" but
     * carries "http".
     */
    public object Grpc : PortProtocol() { override val value: kotlin.String = "grpc"; override fun toString(): kotlin.String = "Grpc" }

    public object Http : PortProtocol() { override val value: kotlin.String = "http"; override fun toString(): kotlin.String = "Http" }

    public object Http2 : PortProtocol() { override val value: kotlin.String = "http2"; override fun toString(): kotlin.String = "Http2" }

    public object Tcp : PortProtocol() { override val value: kotlin.String = "tcp"; override fun toString(): kotlin.String = "Tcp" }

    public data class SdkUnknown(public override val value: kotlin.String) : PortProtocol() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Exact lower-case match: "http2" gives Http2, while "HTTP2" gives SdkUnknown("HTTP2").
         */
        public fun fromValue(value: kotlin.String): PortProtocol = when (value) {
            "grpc" -> Grpc
            "http" -> Http
            "http2" -> Http2
            "tcp" -> Tcp
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<PortProtocol> = values

        /**
         * Lazily built list of the four known cases in declaration order; unknown values are left
         * out.
         */
        private val values: kotlin.collections.List<PortProtocol> by lazy { listOf(Grpc, Http, Http2, Tcp) }
    }
}
