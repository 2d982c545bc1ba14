/*
 * Reads a JSON object into a VirtualNodeStatus. Fields are taken in whatever order they arrive and
 * placed in a builder, which is built once the object ends. Only the "status" key is mapped, and
 * every other key is skipped.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeStatus
import aws.sdk.kotlin.services.appmesh.model.VirtualNodeStatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVirtualNodeStatusDocument(deserializer: Deserializer): VirtualNodeStatus {
    val builder = VirtualNodeStatus.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null result marks the end of the object and stops the loop. An unrecognised field
            // index goes to skipValue, which consumes that value so the reader stays aligned for
            // the next field.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = VirtualNodeStatusCode.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    // This runs after all fields are read and before build, so it works on the builder's final
    // state.
    builder.correctErrors()
    return builder.build()
}
