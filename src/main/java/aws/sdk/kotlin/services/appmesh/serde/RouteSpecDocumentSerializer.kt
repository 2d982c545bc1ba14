/*
 * Writes a RouteSpec as a JSON object through the smithy Serializer. A field descriptor for each
 * member gives its JSON key and kind, and the object descriptor gathers them for serializeStruct.
 * Each nested route struct is passed to its own document serializer function.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.RouteSpec
import aws.sdk.kotlin.services.appmesh.transform.serializeGrpcRouteDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRouteSpecDocument(serializer: Serializer, input: RouteSpec) {
    // The descriptors are rebuilt on every call, and the string in each JsonSerialName is the
    // exact key written, so changing it changes the output.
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A member is written only when it is non-null, so a spec holding just priority = 5 gives
        // an object with only the priority key. Members are written in this call order, not in
        // descriptor order.
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
        input.httpRoute?.let { field(HTTPROUTE_DESCRIPTOR, it, ::serializeHttpRouteDocument) }
        input.tcpRoute?.let { field(TCPROUTE_DESCRIPTOR, it, ::serializeTcpRouteDocument) }
        // http2Route goes through the same function as httpRoute, so both are written with one
        // JSON layout.
        input.http2Route?.let { field(HTTP2ROUTE_DESCRIPTOR, it, ::serializeHttpRouteDocument) }
        input.grpcRoute?.let { field(GRPCROUTE_DESCRIPTOR, it, ::serializeGrpcRouteDocument) }
    }
}
