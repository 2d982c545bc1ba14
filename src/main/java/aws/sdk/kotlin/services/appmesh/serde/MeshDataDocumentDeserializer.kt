/*
 * Builds a MeshData from a JSON object with four members. The mesh name is read inline as a
 * string; metadata, spec and status are nested objects handed to their own deserializers on the
 * same Deserializer. Unknown keys are skipped, and a repeated key overwrites the earlier value.
 * Unlike most readers here, the function is public, and its status reader is imported from the
 * transform package.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.MeshData
import aws.sdk.kotlin.services.appmesh.transform.deserializeMeshStatusDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMeshDataDocument(deserializer: Deserializer): MeshData {
    val builder = MeshData.Builder()
    val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESHNAME_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(SPEC_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // meshName is the only member read inline. Each of the other three consumes a
                // whole nested object before the loop asks for the next key.
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeResourceMetadataDocument(deserializer)
                SPEC_DESCRIPTOR.index -> builder.spec = deserializeMeshSpecDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeMeshStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() hands back the builder, so it chains directly into build().
    return builder.correctErrors().build()
}
