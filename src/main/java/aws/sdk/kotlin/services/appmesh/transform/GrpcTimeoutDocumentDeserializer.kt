/*
 * Reads a JSON object into a GrpcTimeout. It declares descriptors for the idle and perRequest
 * keys, then walks the object's keys. Each matching value goes to the duration reader before the
 * builder produces the result.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.GrpcTimeout
import aws.sdk.kotlin.services.appmesh.serde.deserializeDurationDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGrpcTimeoutDocument(deserializer: Deserializer): GrpcTimeout {
    val builder = GrpcTimeout.Builder()
    val IDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idle"))
    val PERREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("perRequest"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDLE_DESCRIPTOR)
        field(PERREQUEST_DESCRIPTOR)
    }

    // Each pass asks for the index of the next known field. Keys not listed in OBJ_DESCRIPTOR fall
    // to skipValue, so they are consumed and ignored, and null marks the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                IDLE_DESCRIPTOR.index -> builder.idle = deserializeDurationDocument(deserializer)
                PERREQUEST_DESCRIPTOR.index -> builder.perRequest = deserializeDurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key absent from the input leaves its builder property unset, so {"idle":{...}} yields a
    // GrpcTimeout with only idle assigned.
    return builder.build()
}
