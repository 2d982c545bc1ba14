/*
 * Reads a JSON object into an HttpTimeout by walking its fields and filling a builder. Recognized
 * keys are handed to deserializeDurationDocument on the same deserializer, and any other key is
 * skipped.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.HttpTimeout
import aws.sdk.kotlin.services.appmesh.serde.deserializeDurationDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpTimeoutDocument(deserializer: Deserializer): HttpTimeout {
    val builder = HttpTimeout.Builder()
    val IDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idle"))
    val PERREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("perRequest"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDLE_DESCRIPTOR)
        field(PERREQUEST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object, so fields may
        // arrive in any order.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A key that is absent leaves that builder property unset.
                IDLE_DESCRIPTOR.index -> builder.idle = deserializeDurationDocument(deserializer)
                PERREQUEST_DESCRIPTOR.index -> builder.perRequest = deserializeDurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after all fields are read and before build creates the
    // HttpTimeout.
    builder.correctErrors()
    return builder.build()
}
