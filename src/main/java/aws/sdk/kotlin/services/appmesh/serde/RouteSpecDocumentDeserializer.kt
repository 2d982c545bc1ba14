/*
 * Reads one JSON object into a RouteSpec by matching each key to one of five registered
 * descriptors and storing the value on a builder. Priority is read directly as an integer. Each of
 * the four route structs is handed to its own document deserializer, which reads the nested object
 * from the same deserializer before this loop moves on to the next key.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.RouteSpec
import aws.sdk.kotlin.services.appmesh.transform.deserializeGrpcRouteDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRouteSpecDocument(deserializer: Deserializer): RouteSpec {
    val builder = RouteSpec.Builder()
    // The four route keys are marked Struct because their values are nested objects rather than
    // scalars.
    val GRPCROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grpcRoute"))
    val HTTP2ROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("http2Route"))
    val HTTPROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpRoute"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val TCPROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tcpRoute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRPCROUTE_DESCRIPTOR)
        field(HTTP2ROUTE_DESCRIPTOR)
        field(HTTPROUTE_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(TCPROUTE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GRPCROUTE_DESCRIPTOR.index -> builder.grpcRoute = deserializeGrpcRouteDocument(deserializer)
                // http2Route and httpRoute share one deserializer, so both JSON objects are read
                // with the same shape.
                HTTP2ROUTE_DESCRIPTOR.index -> builder.http2Route = deserializeHttpRouteDocument(deserializer)
                HTTPROUTE_DESCRIPTOR.index -> builder.httpRoute = deserializeHttpRouteDocument(deserializer)
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                TCPROUTE_DESCRIPTOR.index -> builder.tcpRoute = deserializeTcpRouteDocument(deserializer)
                // The loop ends only when no keys remain; unregistered keys are skipped so that an
                // unknown key does not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // As in the other document readers, the builder goes through correctErrors before build
    // produces the RouteSpec.
    builder.correctErrors()
    return builder.build()
}
