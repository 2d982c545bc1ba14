/*
 * Reads a JSON object into one ListenerTimeout variant. The variant is chosen by whichever of the
 * grpc, http, http2 or tcp keys is present, and that key's value goes to the matching timeout
 * reader. The descriptors are built on each call and registered in the object descriptor, so
 * findNextFieldIndex can map each key to a descriptor index.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTimeout
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.transform.deserializeGrpcTimeoutDocument
import aws.sdk.kotlin.services.appmesh.transform.deserializeHttpTimeoutDocument

internal fun deserializeListenerTimeoutDocument(deserializer: Deserializer): ListenerTimeout {
    val GRPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grpc"))
    val HTTP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http"))
    val HTTP2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http2"))
    val TCP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tcp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is left out of field matching, so it never turns the result into
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(GRPC_DESCRIPTOR)
        field(HTTP_DESCRIPTOR)
        field(HTTP2_DESCRIPTOR)
        field(TCP_DESCRIPTOR)
    }
    // Each matched key overwrites this value, so in an object with several keys the last one read
    // wins.
    var union: ListenerTimeout? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GRPC_DESCRIPTOR.index -> union = ListenerTimeout.Grpc(deserializeGrpcTimeoutDocument(deserializer))
                HTTP_DESCRIPTOR.index -> union = ListenerTimeout.Http(deserializeHttpTimeoutDocument(deserializer))
                // http2 uses the same HTTP timeout reader as http; only the wrapping variant
                // differs.
                HTTP2_DESCRIPTOR.index -> union = ListenerTimeout.Http2(deserializeHttpTimeoutDocument(deserializer))
                TCP_DESCRIPTOR.index -> union = ListenerTimeout.Tcp(deserializeTcpTimeoutDocument(deserializer))
                // null means the object has no keys left.
                null -> break@loop
                else -> union = ListenerTimeout.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object, or one holding only "__type", leaves union null and fails here.
    return union ?: throw DeserializationException("Deserialized union value unexpectedly null: ListenerTimeout")
}
