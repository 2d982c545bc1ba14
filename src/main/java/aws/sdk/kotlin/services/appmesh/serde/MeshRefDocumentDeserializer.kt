/*
 * Reads one JSON object into a MeshRef by walking its fields with a struct deserializer and
 * copying each recognised member into a MeshRef.Builder. Seven field descriptors pair JSON names
 * with serial kinds and are registered in one object descriptor, and the field loop matches on
 * their indices. Unknown keys are skipped, so extra members in the input do not stop parsing.
 * After the loop the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.MeshRef
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeMeshRefDocument(deserializer: Deserializer): MeshRef {
    val builder = MeshRef.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val MESHOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshOwner"))
    val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceOwner"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
    // The loop below compares against each descriptor's index, so every field it reads is
    // registered here in the same object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(MESHNAME_DESCRIPTOR)
        field(MESHOWNER_DESCRIPTOR)
        field(RESOURCEOWNER_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamps are read as epoch-second numbers, so an input of 1600000000
                // becomes the Instant 1600000000 seconds after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                MESHOWNER_DESCRIPTOR.index -> builder.meshOwner = deserializeString()
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                // findNextFieldIndex returns null once the object has no more fields, which is the
                // loop's only exit; a key not matched above falls to skipValue so its value is
                // consumed and reading continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
