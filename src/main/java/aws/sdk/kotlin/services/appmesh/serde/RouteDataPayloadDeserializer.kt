/*
 * Wraps raw JSON bytes in a JsonDeserializer and hands it to the RouteData document reader.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.RouteData
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeRouteDataPayload(payload: ByteArray): RouteData {
    val deserializer = JsonDeserializer(payload)
    return deserializeRouteDataDocument(deserializer)
}
