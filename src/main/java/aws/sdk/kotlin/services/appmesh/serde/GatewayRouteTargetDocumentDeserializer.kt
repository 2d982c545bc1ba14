/*
 * Reads a GatewayRouteTarget from a JSON object with an integer `port` and a nested
 * `virtualService` object. The nested object is handed to
 * deserializeGatewayRouteVirtualServiceDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GatewayRouteTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGatewayRouteTargetDocument(deserializer: Deserializer): GatewayRouteTarget {
    val builder = GatewayRouteTarget.Builder()
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val VIRTUALSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualService"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORT_DESCRIPTOR)
        field(VIRTUALSERVICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // port is read from a JSON integer into an Int.
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                // The nested reader parses this member's value as its own object before the loop
                // looks for the next key.
                VIRTUALSERVICE_DESCRIPTOR.index -> builder.virtualService = deserializeGatewayRouteVirtualServiceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Either member may be absent; the builder is still corrected and built.
    builder.correctErrors()
    return builder.build()
}
