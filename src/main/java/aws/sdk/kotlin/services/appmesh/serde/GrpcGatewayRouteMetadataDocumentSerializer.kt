/*
 * Writes a GrpcGatewayRouteMetadata as a JSON object with the keys name, invert and match,
 * building the field descriptors anew on each call and passing the nested match union to
 * serializeGrpcMetadataMatchMethodDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcGatewayRouteMetadata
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
    // Fields are written in the order name, invert, match, not the order they were registered in
    // OBJ_DESCRIPTOR.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name is passed without a null check, while invert and match below are left out of the
        // object when they are null.
        field(NAME_DESCRIPTOR, input.name)
        input.invert?.let { field(INVERT_DESCRIPTOR, it) }
        input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeGrpcMetadataMatchMethodDocument) }
    }
}
