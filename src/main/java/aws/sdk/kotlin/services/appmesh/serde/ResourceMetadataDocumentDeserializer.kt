/*
 * Reads one JSON object into a ResourceMetadata value. Each field descriptor pairs a JSON key with
 * a kind, and the object descriptor registers all seven so the reader can report which known key
 * comes next. The loop copies each matching value into the builder, and then correctErrors and
 * build produce the result. The caller supplies a deserializer already positioned at the object,
 * so the same function serves metadata nested inside larger documents.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ResourceMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeResourceMetadataDocument(deserializer: Deserializer): ResourceMetadata {
    val builder = ResourceMetadata.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val MESHOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshOwner"))
    val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceOwner"))
    val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uid"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(MESHOWNER_DESCRIPTOR)
        field(RESOURCEOWNER_DESCRIPTOR)
        field(UID_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch seconds, so a createdAt of 60 becomes the instant
                // one minute after the epoch; lastUpdatedAt uses the same format.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESHOWNER_DESCRIPTOR.index -> builder.meshOwner = deserializeString()
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                UID_DESCRIPTOR.index -> builder.uid = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                // Null marks the end of the object and stops the loop; keys that match no
                // descriptor fall to skipValue, so unknown fields are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    return builder.correctErrors().build()
}
