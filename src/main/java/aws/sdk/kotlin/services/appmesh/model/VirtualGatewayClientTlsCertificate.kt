/*
 * Sealed choice of client certificate source: a File certificate, an Sds certificate, or an empty
 * SdkUnknown case. Each asX accessor casts and throws ClassCastException on any other case, while
 * asXOrNull returns null instead.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The client's TLS certificate for a virtual gateway. */
public sealed class VirtualGatewayClientTlsCertificate {
    public data class File(val value: VirtualGatewayListenerTlsFileCertificate) : VirtualGatewayClientTlsCertificate()
    public data class Sds(val value: VirtualGatewayListenerTlsSdsCertificate) : VirtualGatewayClientTlsCertificate()

    public object SdkUnknown : VirtualGatewayClientTlsCertificate()

    public fun asFile(): VirtualGatewayListenerTlsFileCertificate = (this as File).value
    public fun asFileOrNull(): VirtualGatewayListenerTlsFileCertificate? = (this as? File)?.value
    public fun asSds(): VirtualGatewayListenerTlsSdsCertificate = (this as Sds).value
    public fun asSdsOrNull(): VirtualGatewayListenerTlsSdsCertificate? = (this as? Sds)?.value
}
