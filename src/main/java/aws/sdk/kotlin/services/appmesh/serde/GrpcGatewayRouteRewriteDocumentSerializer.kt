/*
 * Writes a GrpcGatewayRouteRewrite as a JSON object whose only key is hostname, with the value
 * written by serializeGatewayRouteHostnameRewriteDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcGatewayRouteRewrite
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGrpcGatewayRouteRewriteDocument(serializer: Serializer, input: GrpcGatewayRouteRewrite) {
    // This JSON name has to match the one read by deserializeGrpcGatewayRouteRewriteDocument for a
    // value to round-trip.
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostname"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When hostname is null the key is left out, so the struct is written with no fields.
        input.hostname?.let { field(HOSTNAME_DESCRIPTOR, it, ::serializeGatewayRouteHostnameRewriteDocument) }
    }
}
