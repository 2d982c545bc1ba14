/*
 * Returns the certificate inside a ClientTlsCertificate by casting it to the File or Sds subtype
 * named by the property; asking for the wrong subtype throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val ClientTlsCertificate.File: ListenerTlsFileCertificate
    get() = (this as ClientTlsCertificate.File).value
val ClientTlsCertificate.Sds: ListenerTlsSdsCertificate
    get() = (this as ClientTlsCertificate.Sds).value
