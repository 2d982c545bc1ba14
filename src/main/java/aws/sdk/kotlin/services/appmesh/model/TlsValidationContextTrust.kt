/*
 * Models the trust choice as one of three wrapped cases, plus an SdkUnknown object that carries no
 * value. The as functions unwrap a case, and their OrNull forms return null when the case does not
 * match.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The trust a client validates backend certificates with. */
public sealed class TlsValidationContextTrust {
    public data class Acm(val value: TlsValidationContextAcmTrust) : TlsValidationContextTrust()
    public data class File(val value: TlsValidationContextFileTrust) : TlsValidationContextTrust()
    public data class Sds(val value: TlsValidationContextSdsTrust) : TlsValidationContextTrust()
    public object SdkUnknown : TlsValidationContextTrust()

    /**
     * Throws ClassCastException when this is not Acm, including SdkUnknown. The same holds for
     * asFile and asSds with their own cases.
     */
    public fun asAcm(): TlsValidationContextAcmTrust = (this as Acm).value
    public fun asAcmOrNull(): TlsValidationContextAcmTrust? = (this as? Acm)?.value
    public fun asFile(): TlsValidationContextFileTrust = (this as File).value
    public fun asFileOrNull(): TlsValidationContextFileTrust? = (this as? File)?.value
    public fun asSds(): TlsValidationContextSdsTrust = (this as Sds).value
    public fun asSdsOrNull(): TlsValidationContextSdsTrust? = (this as? Sds)?.value
}
