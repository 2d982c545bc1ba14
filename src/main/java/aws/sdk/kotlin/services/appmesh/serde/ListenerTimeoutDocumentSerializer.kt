/*
 * Writes a ListenerTimeout as a JSON object with exactly one key: grpc, http, http2 or tcp, chosen
 * by the variant. That key's value is written by the matching timeout writer. It uses the same
 * four key names that deserializeListenerTimeoutDocument reads.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTimeout
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.sdk.kotlin.services.appmesh.transform.serializeGrpcTimeoutDocument

internal fun serializeListenerTimeoutDocument(serializer: Serializer, input: ListenerTimeout) {
    val GRPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grpc"))
    val HTTP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http"))
    val HTTP2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http2"))
    val TCP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tcp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRPC_DESCRIPTOR)
        field(HTTP_DESCRIPTOR)
        field(HTTP2_DESCRIPTOR)
        field(TCP_DESCRIPTOR)
    }
    // The struct wrapper opens and closes the object, and the when below adds a single field
    // inside it.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown carries no value to write, since deserialization only produces it after
        // skipping an unrecognized key's value. Serializing it therefore throws instead of
        // emitting an empty object.
        when (input) {
            is ListenerTimeout.Grpc -> field(GRPC_DESCRIPTOR, input.value, ::serializeGrpcTimeoutDocument)
            is ListenerTimeout.Http -> field(HTTP_DESCRIPTOR, input.value, ::serializeHttpTimeoutDocument)
            is ListenerTimeout.Http2 -> field(HTTP2_DESCRIPTOR, input.value, ::serializeHttpTimeoutDocument)
            is ListenerTimeout.Tcp -> field(TCP_DESCRIPTOR, input.value, ::serializeTcpTimeoutDocument)
            is ListenerTimeout.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
