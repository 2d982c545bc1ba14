/*
 * Turns a TcpRoute into a JSON object with up to three nested objects. Each nested object is
 * written by its own serializer for the action, match or timeout type, into the same stream.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TcpRoute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a TcpRoute as a JSON object; null members are left out. */
internal fun serializeTcpRouteDocument(serializer: Serializer, input: TcpRoute) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(TIMEOUT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each present member goes to the serializer for its type. Keys appear in this call order,
        // so a TcpRoute with only match set yields an object holding just a "match" key.
        input.action?.let { field(ACTION_DESCRIPTOR, it, ::serializeTcpRouteActionDocument) }
        input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeTcpRouteMatchDocument) }
        input.timeout?.let { field(TIMEOUT_DESCRIPTOR, it, ::serializeTcpTimeoutDocument) }
    }
}
