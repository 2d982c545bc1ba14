/*
 * Represents a listener certificate as exactly one of three sources, each wrapping its own value
 * type, or SdkUnknown when the variant is not recognized. Each asX function casts and throws
 * ClassCastException on a mismatch, while asXOrNull returns null instead, including for
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The certificate of a listener's TLS settings. */
public sealed class ListenerTlsCertificate {
    public data class Acm(val value: ListenerTlsAcmCertificate) : ListenerTlsCertificate()
    public data class File(val value: ListenerTlsFileCertificate) : ListenerTlsCertificate()
    public data class Sds(val value: ListenerTlsSdsCertificate) : ListenerTlsCertificate()
    public object SdkUnknown : ListenerTlsCertificate()

    public fun asAcm(): ListenerTlsAcmCertificate = (this as Acm).value
    public fun asAcmOrNull(): ListenerTlsAcmCertificate? = (this as? Acm)?.value
    public fun asFile(): ListenerTlsFileCertificate = (this as File).value
    public fun asFileOrNull(): ListenerTlsFileCertificate? = (this as? File)?.value
    public fun asSds(): ListenerTlsSdsCertificate = (this as Sds).value
    public fun asSdsOrNull(): ListenerTlsSdsCertificate? = (this as? Sds)?.value
}
