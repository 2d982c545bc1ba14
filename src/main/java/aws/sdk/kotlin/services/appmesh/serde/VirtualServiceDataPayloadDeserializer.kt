/*
 * Wraps raw payload bytes in a JSON deserializer and reads them as one VirtualServiceData
 * document.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceData
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeVirtualServiceDataPayload(payload: ByteArray): VirtualServiceData {
    val deserializer = JsonDeserializer(payload)
    return deserializeVirtualServiceDataDocument(deserializer)
}
