/*
 * Returns the listener certificate inside a VirtualGatewayClientTlsCertificate by casting it to
 * the File or Sds subtype. Asking for the wrong subtype throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val VirtualGatewayClientTlsCertificate.File: VirtualGatewayListenerTlsFileCertificate
    get() = (this as VirtualGatewayClientTlsCertificate.File).value
val VirtualGatewayClientTlsCertificate.Sds: VirtualGatewayListenerTlsSdsCertificate
    get() = (this as VirtualGatewayClientTlsCertificate.Sds).value
