/*
 * Returns the trust source held by a VirtualGatewayTlsValidationContextTrust by casting it to its
 * Acm, File or Sds subtype. Each yields its own VirtualGatewayTlsValidationContext trust type, and
 * reading the wrong subtype throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

/**
 * Acm is offered here but not on VirtualGatewayListenerTlsValidationContextTrust.
 */
val VirtualGatewayTlsValidationContextTrust.Acm: VirtualGatewayTlsValidationContextAcmTrust
    get() = (this as VirtualGatewayTlsValidationContextTrust.Acm).value
val VirtualGatewayTlsValidationContextTrust.File: VirtualGatewayTlsValidationContextFileTrust
    get() = (this as VirtualGatewayTlsValidationContextTrust.File).value
val VirtualGatewayTlsValidationContextTrust.Sds: VirtualGatewayTlsValidationContextSdsTrust
    get() = (this as VirtualGatewayTlsValidationContextTrust.Sds).value
