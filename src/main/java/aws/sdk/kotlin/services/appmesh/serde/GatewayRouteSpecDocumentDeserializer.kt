/*
 * Reads a GatewayRouteSpec from a JSON object holding three route members, each handed to a nested
 * reader, and an integer priority. Each nested reader continues on the same deserializer from the
 * current member's value. It must therefore consume exactly that value before the loop asks for
 * the next key.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GatewayRouteSpec
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGatewayRouteSpecDocument(deserializer: Deserializer): GatewayRouteSpec {
    val builder = GatewayRouteSpec.Builder()
    val GRPCROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grpcRoute"))
    val HTTP2ROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http2Route"))
    val HTTPROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpRoute"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRPCROUTE_DESCRIPTOR)
        field(HTTP2ROUTE_DESCRIPTOR)
        field(HTTPROUTE_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GRPCROUTE_DESCRIPTOR.index -> builder.grpcRoute = deserializeGrpcGatewayRouteDocument(deserializer)
                // http2Route and httpRoute share the HttpGatewayRoute reader, so both members are
                // parsed the same way.
                HTTP2ROUTE_DESCRIPTOR.index -> builder.http2Route = deserializeHttpGatewayRouteDocument(deserializer)
                HTTPROUTE_DESCRIPTOR.index -> builder.httpRoute = deserializeHttpGatewayRouteDocument(deserializer)
                // priority is read as an Int. A repeated key overwrites the earlier value.
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any route member missing from the JSON stays unset; correctErrors and build still run.
    builder.correctErrors()
    return builder.build()
}
