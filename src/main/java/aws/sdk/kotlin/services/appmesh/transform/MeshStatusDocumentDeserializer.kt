/*
 * Reads a MeshStatus from a JSON object, taking only the status key and skipping any others.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.MeshStatus
import aws.sdk.kotlin.services.appmesh.model.MeshStatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMeshStatusDocument(deserializer: Deserializer): MeshStatus {
    val builder = MeshStatus.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The raw string goes through MeshStatusCode.fromValue. How unrecognised strings
                // are handled is decided there, not here.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { MeshStatusCode.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If status never appears in the object, the built MeshStatus has no status set.
    return builder.build()
}
