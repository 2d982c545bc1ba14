/*
 * Builds a TcpRouteMatch from a JSON object by reading its single integer port key into a builder
 * and passing over every other key.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TcpRouteMatch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a TcpRouteMatch from a JSON object; unknown keys are skipped. */
internal fun deserializeTcpRouteMatchDocument(deserializer: Deserializer): TcpRouteMatch {
    val builder = TcpRouteMatch.Builder()
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are pulled one at a time until findNextFieldIndex returns null at the end of the
        // object. An unknown key is skipped together with its whole value, so {"port": 8080, "x":
        // {}} still gives port 8080.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
