/*
 * Union holding exactly one trust source for a listener's validation context. It is either a file
 * trust, a secret-discovery trust, or SdkUnknown for a variant this code does not recognize.
 */
package aws.sdk.kotlin.services.appmesh.model

/** A virtual gateway listener's TLS validation context trust. */
public sealed class VirtualGatewayListenerTlsValidationContextTrust {
    public data class File(val value: VirtualGatewayTlsValidationContextFileTrust) : VirtualGatewayListenerTlsValidationContextTrust()
    public data class Sds(val value: VirtualGatewayTlsValidationContextSdsTrust) : VirtualGatewayListenerTlsValidationContextTrust()

    public object SdkUnknown : VirtualGatewayListenerTlsValidationContextTrust()

    /**
     * Throws ClassCastException unless this is File; use asFileOrNull to get null for Sds or
     * SdkUnknown instead.
     */
    public fun asFile(): VirtualGatewayTlsValidationContextFileTrust = (this as File).value
    public fun asFileOrNull(): VirtualGatewayTlsValidationContextFileTrust? = (this as? File)?.value
    public fun asSds(): VirtualGatewayTlsValidationContextSdsTrust = (this as Sds).value
    public fun asSdsOrNull(): VirtualGatewayTlsValidationContextSdsTrust? = (this as? Sds)?.value
}
