/*
 * Returns the trust source held by a TlsValidationContextTrust by casting it to the Acm, File or
 * Sds subtype; a wrong subtype throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

/**
 * Acm exists here but not on ListenerTlsValidationContextTrust, which offers only File and Sds.
 */
val TlsValidationContextTrust.Acm: TlsValidationContextAcmTrust
    get() = (this as TlsValidationContextTrust.Acm).value
val TlsValidationContextTrust.File: TlsValidationContextFileTrust
    get() = (this as TlsValidationContextTrust.File).value
val TlsValidationContextTrust.Sds: TlsValidationContextSdsTrust
    get() = (this as TlsValidationContextTrust.Sds).value
