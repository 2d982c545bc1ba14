/*
 * Writes a GatewayRouteTarget as a JSON object. It is the inverse of the GatewayRouteTarget reader
 * and uses the same `port` and `virtualService` key names.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GatewayRouteTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGatewayRouteTargetDocument(serializer: Serializer, input: GatewayRouteTarget) {
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val VIRTUALSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualService"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORT_DESCRIPTOR)
        field(VIRTUALSERVICE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the output rather than written as null. For example, a
        // target with only virtualService set produces an object without `port`.
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.virtualService?.let { field(VIRTUALSERVICE_DESCRIPTOR, it, ::serializeGatewayRouteVirtualServiceDocument) }
    }
}
