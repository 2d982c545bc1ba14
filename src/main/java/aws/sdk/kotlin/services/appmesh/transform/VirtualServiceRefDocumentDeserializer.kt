/*
 * Builds a VirtualServiceRef from a JSON object by streaming its members into a builder and
 * calling build once the object ends. Each descriptor ties a JSON key to a serial kind, and the
 * loop dispatches on the index the deserializer reports for the next key. Keys absent from the
 * input leave the matching builder property unset.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceRef
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeVirtualServiceRefDocument(deserializer: Deserializer): VirtualServiceRef {
    val builder = VirtualServiceRef.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val MESHOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshOwner"))
    val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceOwner"))
    // version is read as a 64-bit integer rather than as a string.
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
    val VIRTUALSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualServiceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(MESHNAME_DESCRIPTOR)
        field(MESHOWNER_DESCRIPTOR)
        field(RESOURCEOWNER_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(VIRTUALSERVICENAME_DESCRIPTOR)
    }
    // A key that appears twice is assigned twice, so the last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as the raw numeric token and parsed as seconds since the
                // epoch, so 1.5 becomes one and a half seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = Instant.fromEpochSeconds(deserializeString())
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                MESHOWNER_DESCRIPTOR.index -> builder.meshOwner = deserializeString()
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                VIRTUALSERVICENAME_DESCRIPTOR.index -> builder.virtualServiceName = deserializeString()
                // A null index means the object has closed. Unknown keys fall through to
                // skipValue, so their contents are consumed and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build runs even if no key matched, giving an object with every property at its builder
    // default.
    return builder.build()
}
