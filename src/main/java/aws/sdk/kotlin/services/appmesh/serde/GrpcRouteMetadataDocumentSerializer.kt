/*
 * Writes a GrpcRouteMetadata as a struct with the JSON keys name, invert and match, building its
 * field descriptors afresh on each call and handing the match union to
 * serializeGrpcRouteMetadataMatchMethodDocument for its nested object.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcRouteMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGrpcRouteMetadataDocument(serializer: Serializer, input: GrpcRouteMetadata) {
    val INVERT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("invert"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVERT_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Name is written unconditionally, while invert and match below are emitted only when
        // non-null, so an absent optional leaves its key out of the output.
        field(NAME_DESCRIPTOR, input.name)
        input.invert?.let { field(INVERT_DESCRIPTOR, it) }
        input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeGrpcRouteMetadataMatchMethodDocument) }
    }
}
