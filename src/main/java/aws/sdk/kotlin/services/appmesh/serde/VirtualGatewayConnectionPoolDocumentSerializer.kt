/*
 * Writes a VirtualGatewayConnectionPool union as a JSON object whose single key, grpc, http or
 * http2, names the variant. The variant's value is written by the matching pool serializer. The
 * key names are the same ones the reader for this union accepts, so a known variant that was read
 * in can be written back.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayConnectionPool
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayConnectionPoolDocument(serializer: Serializer, input: VirtualGatewayConnectionPool) {
    val GRPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grpc"))
    val HTTP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http"))
    val HTTP2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http2"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRPC_DESCRIPTOR)
        field(HTTP_DESCRIPTOR)
        field(HTTP2_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown throws SerializationException. A pool read in with an unrecognized key
        // therefore cannot be sent back as it is.
        when (input) {
            is VirtualGatewayConnectionPool.Grpc -> field(GRPC_DESCRIPTOR, input.value, ::serializeVirtualGatewayGrpcConnectionPoolDocument)
            is VirtualGatewayConnectionPool.Http -> field(HTTP_DESCRIPTOR, input.value, ::serializeVirtualGatewayHttpConnectionPoolDocument)
            is VirtualGatewayConnectionPool.Http2 -> field(HTTP2_DESCRIPTOR, input.value, ::serializeVirtualGatewayHttp2ConnectionPoolDocument)
            is VirtualGatewayConnectionPool.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
