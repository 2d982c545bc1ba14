/*
 * Writes a PortMapping as one JSON object holding a numeric port followed by a protocol string.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.PortMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a PortMapping as a JSON object; both members are always written. */
internal fun serializePortMappingDocument(serializer: Serializer, input: PortMapping) {
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protocol"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORT_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(PORT_DESCRIPTOR, input.port)
        // The enum is written by its .value string, not its Kotlin name. A port of 8080 therefore
        // appears as {"port":8080,"protocol":…} with that string as the protocol value.
        field(PROTOCOL_DESCRIPTOR, input.protocol.value)
    }
}
