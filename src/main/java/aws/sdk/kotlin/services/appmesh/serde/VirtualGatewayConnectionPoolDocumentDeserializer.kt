/*
 * Reads a VirtualGatewayConnectionPool union from a JSON object. Each of grpc, http and http2 maps
 * to its own variant and nested reader. Any other key, apart from the ignored __type, turns the
 * result into SdkUnknown. A single variable holds the result and is overwritten by every key met,
 * and the function fails when no key set it.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayConnectionPool
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayConnectionPoolDocument(deserializer: Deserializer): VirtualGatewayConnectionPool {
    var value: VirtualGatewayConnectionPool? = null
    val GRPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grpc"))
    val HTTP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http"))
    val HTTP2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http2"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(GRPC_DESCRIPTOR)
        field(HTTP_DESCRIPTOR)
        field(HTTP2_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Because each key replaces value, {"http": {...}, "grpc": {...}} yields the Grpc
            // variant; only the last key counts.
            when (findNextFieldIndex()) {
                GRPC_DESCRIPTOR.index -> value = VirtualGatewayConnectionPool.Grpc(deserializeVirtualGatewayGrpcConnectionPoolDocument(deserializer))
                HTTP_DESCRIPTOR.index -> value = VirtualGatewayConnectionPool.Http(deserializeVirtualGatewayHttpConnectionPoolDocument(deserializer))
                HTTP2_DESCRIPTOR.index -> value = VirtualGatewayConnectionPool.Http2(deserializeVirtualGatewayHttp2ConnectionPoolDocument(deserializer))
                null -> break@loop
                else -> {
                    // skipValue must still run after marking the value unknown. It consumes that
                    // key's value, so the next findNextFieldIndex starts at a key.
                    value = VirtualGatewayConnectionPool.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // {} or an object holding only __type leaves value null and raises DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: VirtualGatewayConnectionPool")
}
