/*
 * Builds a VirtualRouterData from a JSON object. Scalar string keys are read inline, while
 * "metadata", "spec" and "status" are each handed to their own document deserializer on the same
 * Deserializer. That deserializer consumes the nested object before the loop resumes. Unknown keys
 * are skipped, and the builder is finalized only after the whole object is read.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualRouterDataDocument(deserializer: Deserializer): VirtualRouterData {
    val builder = VirtualRouterData.Builder()
    val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("status"))
    val VIRTUALROUTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualRouterName"))
    // The order of these field calls fixes each descriptor's index, and the when branches below
    // match against those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESHNAME_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(SPEC_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VIRTUALROUTERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                // Passing the outer deserializer lets the nested reader continue from the current
                // stream position. When it returns, findNextFieldIndex picks up at the key after
                // "metadata".
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeResourceMetadataDocument(deserializer)
                SPEC_DESCRIPTOR.index -> builder.spec = deserializeVirtualRouterSpecDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeVirtualRouterStatusDocument(deserializer)
                VIRTUALROUTERNAME_DESCRIPTOR.index -> builder.virtualRouterName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the loop, so every field present in the input has already been
    // assigned.
    builder.correctErrors()
    return builder.build()
}
