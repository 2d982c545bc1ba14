/*
 * Reads a JSON object describing a virtual node reference into a VirtualNodeRef. Field descriptors
 * pair each JSON key with the kind of value it holds, and the object descriptor groups them. A
 * loop driven by findNextFieldIndex then fills a builder until the object ends, after which the
 * builder is finished and built.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeRef
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeVirtualNodeRefDocument(deserializer: Deserializer): VirtualNodeRef {
    val builder = VirtualNodeRef.Builder()
    // Each descriptor pairs a JSON key with its expected kind. Its index is what the when branches
    // below compare against, so a descriptor can only match if it is registered in OBJ_DESCRIPTOR.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
        val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
        val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
        val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
        val MESHOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshOwner"))
        val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceOwner"))
        val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
        val VIRTUALNODENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualNodeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(MESHNAME_DESCRIPTOR)
        field(MESHOWNER_DESCRIPTOR)
        field(RESOURCEOWNER_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(VIRTUALNODENAME_DESCRIPTOR)
    }

    // Keys may arrive in any order and each is dispatched by index. A repeated key overwrites the
    // earlier value, because each branch assigns rather than appends.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamps are read as seconds since the Unix epoch, so a value of 90
                // becomes an Instant 90 seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                MESHOWNER_DESCRIPTOR.index -> builder.meshOwner = deserializeString()
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                VIRTUALNODENAME_DESCRIPTOR.index -> builder.virtualNodeName = deserializeString()
                // findNextFieldIndex returns null once the object closes, which ends the loop.
                // Keys not among the eight descriptors fall to skipValue, which discards the whole
                // value so parsing resumes at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees every field that was read. Keys absent from the JSON are
    // never assigned on the builder here.
    builder.correctErrors()
    return builder.build()
}
