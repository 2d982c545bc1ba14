/*
 * Wraps a raw JSON byte payload in a JsonDeserializer and parses it as a MeshData document.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.MeshData
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeMeshDataPayload(payload: ByteArray): MeshData {
    val deserializer = JsonDeserializer(payload)
    return deserializeMeshDataDocument(deserializer)
}
