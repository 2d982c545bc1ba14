/*
 * Reads one GatewayRouteData JSON object from a shared Deserializer into a builder. String fields
 * are read inline. Metadata, spec and status are each handed to their own document deserializer,
 * which receives the same deserializer and continues from its current position. The filled builder
 * goes through correctErrors before build, and deserializeGatewayRouteDataPayload uses this
 * function as its entry point.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GatewayRouteData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGatewayRouteDataDocument(deserializer: Deserializer): GatewayRouteData {
    val builder = GatewayRouteData.Builder()
    val GATEWAYROUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gatewayRouteName"))
    val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("status"))
    val VIRTUALGATEWAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualGatewayName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GATEWAYROUTENAME_DESCRIPTOR)
        field(MESHNAME_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(SPEC_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VIRTUALGATEWAYNAME_DESCRIPTOR)
    }
    // Keys may arrive in any order, and each is matched by descriptor index. If a key appears
    // twice, the later value overwrites the earlier one in the builder. An unknown key is skipped
    // so that later keys still parse, and the loop ends when findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GATEWAYROUTENAME_DESCRIPTOR.index -> builder.gatewayRouteName = deserializeString()
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                // This relies on the nested reader consuming the whole metadata object before the
                // loop asks for the next key; otherwise the following findNextFieldIndex would
                // start inside it.
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeResourceMetadataDocument(deserializer)
                SPEC_DESCRIPTOR.index -> builder.spec = deserializeGatewayRouteSpecDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeGatewayRouteStatusDocument(deserializer)
                VIRTUALGATEWAYNAME_DESCRIPTOR.index -> builder.virtualGatewayName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
