/*
 * Union selecting exactly one trust source for a virtual gateway's client TLS validation. The
 * source is either certificate authority ARNs, a local file chain or a secret-discovery name, with
 * SdkUnknown for any other kind. Each known variant is a data class, so two wrappers are equal
 * when their wrapped values are equal.
 */
package aws.sdk.kotlin.services.appmesh.model

/** A virtual gateway's TLS validation context trust. */
public sealed class VirtualGatewayTlsValidationContextTrust {
    public data class Acm(val value: VirtualGatewayTlsValidationContextAcmTrust) : VirtualGatewayTlsValidationContextTrust()
    public data class File(val value: VirtualGatewayTlsValidationContextFileTrust) : VirtualGatewayTlsValidationContextTrust()
    public data class Sds(val value: VirtualGatewayTlsValidationContextSdsTrust) : VirtualGatewayTlsValidationContextTrust()

    public object SdkUnknown : VirtualGatewayTlsValidationContextTrust()

    /**
     * Throws ClassCastException for any variant other than Acm. The OrNull form returns null
     * instead, and the file and sds pairs below work the same way.
     */
    public fun asAcm(): VirtualGatewayTlsValidationContextAcmTrust = (this as Acm).value
    public fun asAcmOrNull(): VirtualGatewayTlsValidationContextAcmTrust? = (this as? Acm)?.value
    public fun asFile(): VirtualGatewayTlsValidationContextFileTrust = (this as File).value
    public fun asFileOrNull(): VirtualGatewayTlsValidationContextFileTrust? = (this as? File)?.value
    public fun asSds(): VirtualGatewayTlsValidationContextSdsTrust = (this as Sds).value
    public fun asSdsOrNull(): VirtualGatewayTlsValidationContextSdsTrust? = (this as? Sds)?.value
}
