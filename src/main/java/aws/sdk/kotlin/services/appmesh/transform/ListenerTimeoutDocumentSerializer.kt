/*
 * Writes one ListenerTimeout union value as an object holding a single key that names its variant.
 * Http and Http2 both use serializeHttpTimeoutDocument and differ only in the key they write.
 * SdkUnknown, which the matching deserializer produces for unrecognised keys, cannot be written
 * back and raises SerializationException.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.ListenerTimeout
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.sdk.kotlin.services.appmesh.serde.serializeHttpTimeoutDocument
import aws.sdk.kotlin.services.appmesh.serde.serializeTcpTimeoutDocument

fun serializeListenerTimeoutDocument(serializer: Serializer, input: ListenerTimeout) {
    val GRPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grpc"))
    val HTTP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http"))
    val HTTP2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http2"))
    val TCP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tcp"))
    // All four members are declared, but each call writes exactly one of them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRPC_DESCRIPTOR)
        field(HTTP_DESCRIPTOR)
        field(HTTP2_DESCRIPTOR)
        field(TCP_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The runtime type selects the key, so Http2(x) is written as {"http2": ...} with x
        // serialized by the HTTP timeout serializer.
        when (input) {
            is ListenerTimeout.Tcp -> field(TCP_DESCRIPTOR, input.value, ::serializeTcpTimeoutDocument)
            is ListenerTimeout.Http -> field(HTTP_DESCRIPTOR, input.value, ::serializeHttpTimeoutDocument)
            is ListenerTimeout.Http2 -> field(HTTP2_DESCRIPTOR, input.value, ::serializeHttpTimeoutDocument)
            is ListenerTimeout.Grpc -> field(GRPC_DESCRIPTOR, input.value, ::serializeGrpcTimeoutDocument)
            is ListenerTimeout.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
