/*
 * Reads the VirtualNodeConnectionPool union from a JSON object whose key picks the variant: grpc,
 * http, http2 or tcp. Each variant is parsed by its own document deserializer and wrapped in the
 * matching subclass. The result is kept in one nullable variable rather than a builder, and the
 * function fails if no key set it.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeConnectionPool
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualNodeConnectionPoolDocument(deserializer: Deserializer): VirtualNodeConnectionPool {
    // Each key read replaces this value, so when there are several keys the last one wins.
    // {"tcp":{...},"x":1} ends as SdkUnknown, while {"x":1,"tcp":{...}} ends as Tcp.
    var value: VirtualNodeConnectionPool? = null
    val GRPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grpc"))
    val HTTP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http"))
    val HTTP2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http2"))
    val TCP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tcp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key carries the IgnoreKey trait so the JSON deserializer passes over it. It
        // therefore does not reach the else branch, where it would set SdkUnknown.
        trait(IgnoreKey("__type"))
        field(GRPC_DESCRIPTOR)
        field(HTTP_DESCRIPTOR)
        field(HTTP2_DESCRIPTOR)
        field(TCP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GRPC_DESCRIPTOR.index -> value = VirtualNodeConnectionPool.Grpc(deserializeVirtualNodeGrpcConnectionPoolDocument(deserializer))
                HTTP_DESCRIPTOR.index -> value = VirtualNodeConnectionPool.Http(deserializeVirtualNodeHttpConnectionPoolDocument(deserializer))
                HTTP2_DESCRIPTOR.index -> value = VirtualNodeConnectionPool.Http2(deserializeVirtualNodeHttp2ConnectionPoolDocument(deserializer))
                TCP_DESCRIPTOR.index -> value = VirtualNodeConnectionPool.Tcp(deserializeVirtualNodeTcpConnectionPoolDocument(deserializer))
                null -> break@loop
                else -> {
                    // An unrecognised key is recorded as SdkUnknown. Its value must still be
                    // skipped so that the reader moves on to the next key.
                    value = VirtualNodeConnectionPool.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object {} leaves value null, which raises DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: VirtualNodeConnectionPool")
}
