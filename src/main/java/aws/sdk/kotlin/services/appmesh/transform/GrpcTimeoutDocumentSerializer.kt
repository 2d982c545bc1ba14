/*
 * Writes a GrpcTimeout as a JSON object whose idle and perRequest members are each written by the
 * duration writer, using the same key names that the reader expects.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.GrpcTimeout
import aws.sdk.kotlin.services.appmesh.serde.serializeDurationDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGrpcTimeoutDocument(serializer: Serializer, input: GrpcTimeout) {
    val IDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idle"))
    val PERREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("perRequest"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDLE_DESCRIPTOR)
        field(PERREQUEST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null properties produce a member, so a timeout with both properties null writes
        // a struct with no members. perRequest is written before idle, following the order of
        // these calls rather than the order of the descriptors.
        input.perRequest?.let { field(PERREQUEST_DESCRIPTOR, it, ::serializeDurationDocument) }
        input.idle?.let { field(IDLE_DESCRIPTOR, it, ::serializeDurationDocument) }
    }
}
