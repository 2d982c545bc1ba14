/*
 * Reads a ListenerTimeout union from a JSON-style object by walking its keys. A grpc, http, http2
 * or tcp key becomes the matching variant, and http and http2 share the same nested HTTP timeout
 * reader. Any other key has its value skipped and becomes SdkUnknown. If the object has no member
 * key at all, the function throws instead of returning null.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.ListenerTimeout
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.serde.deserializeTcpTimeoutDocument

fun deserializeListenerTimeoutDocument(deserializer: Deserializer): ListenerTimeout {
    val GRPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grpc"))
    val HTTP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http"))
    val HTTP2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http2"))
    val TCP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tcp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Declares `__type` as a key to ignore, so it is not matched as a member of the union.
        trait(IgnoreKey("__type"))
        field(GRPC_DESCRIPTOR)
        field(HTTP_DESCRIPTOR)
        field(HTTP2_DESCRIPTOR)
        field(TCP_DESCRIPTOR)
    }

    // Each member key read overwrites this value, so if an object has several keys the last one
    // wins, and {"http":{...},"tcp":{...}} gives Tcp.
    var value: ListenerTimeout? = null

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
            GRPC_DESCRIPTOR.index -> value = ListenerTimeout.Grpc(deserializeGrpcTimeoutDocument(deserializer))
            HTTP_DESCRIPTOR.index -> value = ListenerTimeout.Http(deserializeHttpTimeoutDocument(deserializer))
            HTTP2_DESCRIPTOR.index -> value = ListenerTimeout.Http2(deserializeHttpTimeoutDocument(deserializer))
            TCP_DESCRIPTOR.index -> value = ListenerTimeout.Tcp(deserializeTcpTimeoutDocument(deserializer))
                // findNextFieldIndex returns null once the object has no more keys, and that ends
                // the labeled loop.
                null -> break@loop
                else -> value = ListenerTimeout.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object {} leaves value null, and that reaches this throw.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ListenerTimeout")
    }
