/*
 * Returns the trust source from a ListenerTlsValidationContextTrust of subtype File or Sds; a
 * wrong subtype throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

/**
 * The result has the same TlsValidationContextFileTrust type that TlsValidationContextTrust.File
 * returns.
 */
val ListenerTlsValidationContextTrust.File: TlsValidationContextFileTrust
    get() = (this as ListenerTlsValidationContextTrust.File).value
val ListenerTlsValidationContextTrust.Sds: TlsValidationContextSdsTrust
    get() = (this as ListenerTlsValidationContextTrust.Sds).value
