/*
 * Represents the trust source as either a file variant or an SDS variant, each wrapping its own
 * value type, or SdkUnknown for an unrecognized variant. asFile and asSds throw ClassCastException
 * on a mismatch, while their OrNull forms return null.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The trust a listener validates client certificates with. */
public sealed class ListenerTlsValidationContextTrust {
    public data class File(val value: TlsValidationContextFileTrust) : ListenerTlsValidationContextTrust()
    public data class Sds(val value: TlsValidationContextSdsTrust) : ListenerTlsValidationContextTrust()
    public object SdkUnknown : ListenerTlsValidationContextTrust()

    public fun asFile(): TlsValidationContextFileTrust = (this as File).value
    public fun asFileOrNull(): TlsValidationContextFileTrust? = (this as? File)?.value
    public fun asSds(): TlsValidationContextSdsTrust = (this as Sds).value
    public fun asSdsOrNull(): TlsValidationContextSdsTrust? = (this as? Sds)?.value
}
