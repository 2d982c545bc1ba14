/*
 * Turns a raw JSON byte payload into VirtualNodeData by wrapping it in a JsonDeserializer and
 * reading one document.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeData
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeVirtualNodeDataPayload(payload: ByteArray): VirtualNodeData {
    val deserializer = JsonDeserializer(payload)
    return deserializeVirtualNodeDataDocument(deserializer)
}
