package aws.sdk.kotlin.services.appmesh.model

/**
 * Holds exactly one certificate kind; SdkUnknown carries no value, so every non-null accessor
 * fails on it.
 */
public sealed class VirtualGatewayListenerTlsCertificate {
    /**
     * A reference to an object that represents a local file certificate.
     */
    public data class File(val value: VirtualGatewayListenerTlsFileCertificate) : VirtualGatewayListenerTlsCertificate()

    /**
     * An object that represents an AWS Certificate Manager certificate.
     */
    public data class Acm(val value: VirtualGatewayListenerTlsAcmCertificate) : VirtualGatewayListenerTlsCertificate()

    /**
     * A reference to an object that represents a listener's SDS certificate.
     */
    public data class Sds(val value: VirtualGatewayListenerTlsSdsCertificate) : VirtualGatewayListenerTlsCertificate()

    public object SdkUnknown : VirtualGatewayListenerTlsCertificate()

    /**
     * Each asX call throws ClassCastException for any other variant, while the matching asXOrNull
     * form returns null.
     */
    public fun asFile(): VirtualGatewayListenerTlsFileCertificate = (this as File).value

    public fun asFileOrNull(): VirtualGatewayListenerTlsFileCertificate? = (this as? File)?.value

    public fun asAcm(): VirtualGatewayListenerTlsAcmCertificate = (this as Acm).value

    public fun asAcmOrNull(): VirtualGatewayListenerTlsAcmCertificate? = (this as? Acm)?.value

    public fun asSds(): VirtualGatewayListenerTlsSdsCertificate = (this as Sds).value

    public fun asSdsOrNull(): VirtualGatewayListenerTlsSdsCertificate? = (this as? Sds)?.value
}
