/*
 * Returns the certificate held by a VirtualGatewayListenerTlsCertificate by casting it to the
 * subtype the property names. Acm, File and Sds each yield their own VirtualGatewayListenerTls
 * certificate type, and a wrong subtype throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val VirtualGatewayListenerTlsCertificate.Acm: VirtualGatewayListenerTlsAcmCertificate
    get() = (this as VirtualGatewayListenerTlsCertificate.Acm).value
val VirtualGatewayListenerTlsCertificate.File: VirtualGatewayListenerTlsFileCertificate
    get() = (this as VirtualGatewayListenerTlsCertificate.File).value
val VirtualGatewayListenerTlsCertificate.Sds: VirtualGatewayListenerTlsSdsCertificate
    get() = (this as VirtualGatewayListenerTlsCertificate.Sds).value
