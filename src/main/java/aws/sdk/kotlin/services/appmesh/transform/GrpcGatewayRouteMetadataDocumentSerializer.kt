/*
 * Writes a GrpcGatewayRouteMetadata as a JSON object. It is the per-entry writer that the match
 * serializer wraps for its metadata array.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.GrpcGatewayRouteMetadata
import aws.sdk.kotlin.services.appmesh.serde.serializeGrpcMetadataMatchMethodDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGrpcGatewayRouteMetadataDocument(serializer: Serializer, input: GrpcGatewayRouteMetadata) {
    val INVERT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("invert"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVERT_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, in the order name, invert, match. An
        // entry whose three properties are all null is written as an object with no keys.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.invert?.let { field(INVERT_DESCRIPTOR, it) }
        input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeGrpcMetadataMatchMethodDocument) }
    }
}
