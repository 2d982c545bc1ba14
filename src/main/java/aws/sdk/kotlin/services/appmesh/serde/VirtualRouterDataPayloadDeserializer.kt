/*
 * Parses raw JSON bytes into a VirtualRouterData by wrapping them in a JsonDeserializer and
 * delegating to the document deserializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterData
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

public fun deserializeVirtualRouterDataPayload(payload: ByteArray): VirtualRouterData {
    val deserializer = JsonDeserializer(payload)
    return deserializeVirtualRouterDataDocument(deserializer)
}
