/*
 * Reads the trust source from a VirtualGatewayListenerTlsValidationContextTrust of subtype File or
 * Sds. A mismatched subtype throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

/**
 * The result has the same type that VirtualGatewayTlsValidationContextTrust.File returns.
 */
val VirtualGatewayListenerTlsValidationContextTrust.File: VirtualGatewayTlsValidationContextFileTrust
    get() = (this as VirtualGatewayListenerTlsValidationContextTrust.File).value
val VirtualGatewayListenerTlsValidationContextTrust.Sds: VirtualGatewayTlsValidationContextSdsTrust
    get() = (this as VirtualGatewayListenerTlsValidationContextTrust.Sds).value
