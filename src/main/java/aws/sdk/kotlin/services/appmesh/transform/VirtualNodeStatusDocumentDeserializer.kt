/*
 * Reads a VirtualNodeStatus from a JSON object by walking its fields one at a time and matching
 * each against the single "status" descriptor. The result fills a builder that is built once the
 * object ends.
 */
package aws.sdk.kotlin.services.appmesh.transform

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
        loop@while (true) {
            // A null index means the object has no more fields and ends the loop. Keys with no
            // descriptor fall to else and are skipped, so unknown keys do not stop parsing.
            when (findNextFieldIndex()) {
                // If "status" appears more than once, the last value wins because each one
                // overwrites the builder.
                STATUS_DESCRIPTOR.index -> builder.status = VirtualNodeStatusCode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
