/*
 * Writes a GatewayRouteHostnameMatch to a JSON object through the generic Serializer, declaring
 * its two string members by their wire names and emitting each only when it is set.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GatewayRouteHostnameMatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGatewayRouteHostnameMatchDocument(serializer: Serializer, input: GatewayRouteHostnameMatch) {

    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val SUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("suffix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXACT_DESCRIPTOR)
        field(SUFFIX_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null exact or suffix writes nothing, so an input with both unset yields a struct with
        // no members rather than explicit nulls.
        input.exact?.let { field(EXACT_DESCRIPTOR, it) }
        input.suffix?.let { field(SUFFIX_DESCRIPTOR, it) }
    }
}
