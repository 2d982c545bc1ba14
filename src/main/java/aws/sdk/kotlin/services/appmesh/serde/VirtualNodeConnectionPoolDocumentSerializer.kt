/*
 * Writes a VirtualNodeConnectionPool union value as an object holding exactly one member, chosen
 * by which variant the input is. Descriptors for all four members are built on each call and
 * registered on the object descriptor. serializeStruct then writes only the matching field and
 * hands its body to that variant's own document serializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeConnectionPool
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualNodeConnectionPoolDocument(serializer: Serializer, input: VirtualNodeConnectionPool) {
    // The JsonSerialName strings are the member keys written out, so an Http variant comes out as
    // {"http": {...}}.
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The branches cover every variant, and only one field is ever written per call;
        // SdkUnknown carries no value that can be written, so it throws instead of emitting an
        // empty object.
        when (input) {
            is VirtualNodeConnectionPool.Tcp -> field(TCP_DESCRIPTOR, input.value, ::serializeVirtualNodeTcpConnectionPoolDocument)
            is VirtualNodeConnectionPool.Http -> field(HTTP_DESCRIPTOR, input.value, ::serializeVirtualNodeHttpConnectionPoolDocument)
            is VirtualNodeConnectionPool.Http2 -> field(HTTP2_DESCRIPTOR, input.value, ::serializeVirtualNodeHttp2ConnectionPoolDocument)
            is VirtualNodeConnectionPool.Grpc -> field(GRPC_DESCRIPTOR, input.value, ::serializeVirtualNodeGrpcConnectionPoolDocument)
            is VirtualNodeConnectionPool.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
