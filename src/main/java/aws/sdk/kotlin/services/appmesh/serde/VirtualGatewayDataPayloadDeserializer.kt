/*
 * Parses a whole response body as JSON and reads it as a VirtualGatewayData, so the body is the
 * object itself rather than a wrapper.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayData
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeVirtualGatewayDataPayload(payload: ByteArray): VirtualGatewayData {
    val deserializer = JsonDeserializer(payload)
    return deserializeVirtualGatewayDataDocument(deserializer)
}
