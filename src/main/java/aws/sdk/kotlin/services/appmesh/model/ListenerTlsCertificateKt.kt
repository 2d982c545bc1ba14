/*
 * Returns the certificate held by a ListenerTlsCertificate of subtype Acm, File or Sds by casting
 * the receiver to that subtype. Reading a subtype the instance is not throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val ListenerTlsCertificate.Acm: ListenerTlsAcmCertificate
    get() = (this as ListenerTlsCertificate.Acm).value
val ListenerTlsCertificate.File: ListenerTlsFileCertificate
    get() = (this as ListenerTlsCertificate.File).value
val ListenerTlsCertificate.Sds: ListenerTlsSdsCertificate
    get() = (this as ListenerTlsCertificate.Sds).value
