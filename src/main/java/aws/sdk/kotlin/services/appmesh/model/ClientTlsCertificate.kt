/*
 * Sealed choice between a file-based certificate and an Sds certificate, plus SdkUnknown. The as
 * accessors throw ClassCastException on any other variant, while the OrNull forms return null.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The certificate a client presents. */
public sealed class ClientTlsCertificate {
    public data class File(val value: ListenerTlsFileCertificate) : ClientTlsCertificate()
    public data class Sds(val value: ListenerTlsSdsCertificate) : ClientTlsCertificate()
    public object SdkUnknown : ClientTlsCertificate()

    public fun asFile(): ListenerTlsFileCertificate = (this as File).value
    public fun asFileOrNull(): ListenerTlsFileCertificate? = (this as? File)?.value
    public fun asSds(): ListenerTlsSdsCertificate = (this as Sds).value
    public fun asSdsOrNull(): ListenerTlsSdsCertificate? = (this as? Sds)?.value
}
