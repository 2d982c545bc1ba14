/*
 * Reads a JSON port mapping into a VirtualGatewayPortMapping, taking an Int port and a protocol
 * string mapped to VirtualGatewayPortProtocol.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayPortMapping
import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayPortProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayPortMappingDocument(deserializer: Deserializer): VirtualGatewayPortMapping {
    val builder = VirtualGatewayPortMapping.Builder()
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protocol"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORT_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // port is read with deserializeInt, matching the SerialKind.Integer of its
                // descriptor, so a number such as 8080 is stored as is.
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                // The protocol text goes through VirtualGatewayPortProtocol.fromValue, the same
                // conversion the health-check policy deserializer uses for its protocol key.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = VirtualGatewayPortProtocol.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
