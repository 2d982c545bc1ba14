/*
 * Reads a VirtualNodeData object from a deserializer by matching each member key against five
 * field descriptors and filling a builder. Nested structs go to their own document deserializers,
 * strings are read inline, and unknown keys are skipped. Once the object ends, correctErrors runs
 * on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualNodeDataDocument(deserializer: Deserializer): VirtualNodeData {
    val builder = VirtualNodeData.Builder()
    val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("status"))
    val VIRTUALNODENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualNodeName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESHNAME_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(SPEC_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VIRTUALNODENAME_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives a descriptor's index for a known key and null at the end of the
        // object, so the loop stops only there; an unknown key such as "extra" falls to skipValue,
        // which consumes its value so the next key can be read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                // Nested readers get the same deserializer and continue from its current position
                // inside this object.
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeResourceMetadataDocument(deserializer)
                SPEC_DESCRIPTOR.index -> builder.spec = deserializeVirtualNodeSpecDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeVirtualNodeStatusDocument(deserializer)
                VIRTUALNODENAME_DESCRIPTOR.index -> builder.virtualNodeName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has finished, so every field present in the input has already
    // been set, and any key absent from the input leaves its property unset.
    builder.correctErrors()
    return builder.build()
}
