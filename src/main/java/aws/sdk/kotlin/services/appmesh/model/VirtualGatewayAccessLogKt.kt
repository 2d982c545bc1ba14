/*
 * Reads the value held by a VirtualGatewayAccessLog.File; any other subtype makes the cast throw
 * ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val VirtualGatewayAccessLog.File: VirtualGatewayFileAccessLog
    get() = (this as VirtualGatewayAccessLog.File).value
