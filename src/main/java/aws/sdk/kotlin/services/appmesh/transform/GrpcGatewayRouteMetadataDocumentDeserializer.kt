/*
 * Reads one gRPC metadata entry object into a GrpcGatewayRouteMetadata. While scanning keys, it
 * fills invert, name and the nested match struct on a builder. The match deserializer calls it for
 * each non-null element of a metadata array.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.GrpcGatewayRouteMetadata
import aws.sdk.kotlin.services.appmesh.serde.deserializeGrpcMetadataMatchMethodDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGrpcGatewayRouteMetadataDocument(deserializer: Deserializer) : GrpcGatewayRouteMetadata {
    val builder = GrpcGatewayRouteMetadata.Builder()
    val INVERT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("invert"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVERT_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object.
        // Unregistered keys are skipped, and a key that appears twice leaves its last value on the
        // builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                INVERT_DESCRIPTOR.index -> builder.invert = deserializeBoolean()
                // The match struct is read by a separate deserializer, which continues from this
                // deserializer's current position.
                MATCH_DESCRIPTOR.index -> builder.match = deserializeGrpcMetadataMatchMethodDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
