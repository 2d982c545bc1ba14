/*
 * Wraps a raw response body in a JsonDeserializer and reads it as a single GatewayRouteData
 * object.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GatewayRouteData
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeGatewayRouteDataPayload(payload: ByteArray): GatewayRouteData {
    val deserializer = JsonDeserializer(payload)
    return deserializeGatewayRouteDataDocument(deserializer)
}
