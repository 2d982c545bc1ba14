/*
 * Turns a JSON object into a PortMapping. port is read as an integer, and protocol is read as a
 * string and converted to the PortProtocol enum. Other keys are passed over, and the loop stops
 * when the object has no keys left.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.PortMapping
import aws.sdk.kotlin.services.appmesh.model.PortProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a PortMapping from a JSON object; unknown keys are skipped. */
internal fun deserializePortMappingDocument(deserializer: Deserializer): PortMapping {
    val builder = PortMapping.Builder()
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protocol"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORT_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                // The raw string goes through PortProtocol.fromValue, the counterpart of the
                // .value that serializePortMappingDocument writes, so protocol round-trips by its
                // string form.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = deserializeString().let { PortProtocol.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input are still unset on the builder when correctErrors() and build()
    // run.
    builder.correctErrors()
    return builder.build()
}
