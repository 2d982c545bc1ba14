/*
 * Builds a VirtualGatewayData from a JSON object with five known keys. meshName and
 * virtualGatewayName are plain strings, while metadata, spec and status are nested objects, each
 * parsed by its own reader sharing this deserializer. Keys may come in any order and unknown ones
 * are skipped. Any key that is absent leaves its builder member unset.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayDataDocument(deserializer: Deserializer): VirtualGatewayData {
    val builder = VirtualGatewayData.Builder()
    val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("status"))
    val VIRTUALGATEWAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualGatewayName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESHNAME_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(SPEC_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VIRTUALGATEWAYNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                // Each nested reader consumes its whole object before returning, which keeps
                // findNextFieldIndex aligned on this object's keys.
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeResourceMetadataDocument(deserializer)
                SPEC_DESCRIPTOR.index -> builder.spec = deserializeVirtualGatewaySpecDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeVirtualGatewayStatusDocument(deserializer)
                VIRTUALGATEWAYNAME_DESCRIPTOR.index -> builder.virtualGatewayName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
