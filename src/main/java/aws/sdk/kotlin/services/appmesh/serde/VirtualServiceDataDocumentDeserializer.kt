/*
 * Reads one JSON object into a VirtualServiceData by declaring a descriptor for each known key,
 * then walking the object's fields and storing each recognized value in a builder. Nested
 * metadata, spec and status objects go to their own document deserializers, which read from the
 * same stream at its current position. Once the object ends, the builder's correctErrors runs and
 * then build produces the result.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceData
import aws.sdk.kotlin.services.appmesh.transform.deserializeVirtualServiceSpecDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVirtualServiceDataDocument(deserializer: Deserializer): VirtualServiceData {
    val builder = VirtualServiceData.Builder()
    val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("status"))
    val VIRTUALSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualServiceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESHNAME_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(SPEC_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VIRTUALSERVICENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // findNextFieldIndex gives the matching descriptor's index, or null at the end of the
            // object. Unknown keys go to skipValue so that the next read starts at the following
            // field.
            when(findNextFieldIndex()) {
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                // Receives the outer deserializer, so the nested reader consumes the metadata
                // object right where the stream now stands.
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeResourceMetadataDocument(deserializer)
                SPEC_DESCRIPTOR.index -> builder.spec = deserializeVirtualServiceSpecDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeVirtualServiceStatusDocument(deserializer)
                VIRTUALSERVICENAME_DESCRIPTOR.index -> builder.virtualServiceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the final builder state, including
    // fields that never appeared in the input.
    builder.correctErrors()
    return builder.build()
}
