/*
 * Reads a JSON object into a VirtualRouterRef. Eight field descriptors, each tying a JSON key to a
 * serial kind, are registered on one object descriptor. The deserializer then reports which
 * descriptor the next key matches, and the matching branch fills the builder, which is built once
 * the object ends.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterRef
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeVirtualRouterRefDocument(deserializer: Deserializer): VirtualRouterRef {
    val builder = VirtualRouterRef.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val lastUpdatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val meshNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val meshOwnerDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshOwner"))
    val resourceOwnerDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceOwner"))
    val versionDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
    val virtualRouterNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualRouterName"))
    // The descriptors registered here are the set that findNextFieldIndex matches keys against.
    // The when below compares its result to each descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(createdAtDescriptor)
        field(lastUpdatedAtDescriptor)
        field(meshNameDescriptor)
        field(meshOwnerDescriptor)
        field(resourceOwnerDescriptor)
        field(versionDescriptor)
        field(virtualRouterNameDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                // The timestamp is read as text and converted by Instant.fromEpochSeconds, so it
                // is taken as seconds since the epoch; lastUpdatedAt below is read the same way.
                createdAtDescriptor.index -> builder.createdAt = deserializeString().let { Instant.fromEpochSeconds(it) }
                lastUpdatedAtDescriptor.index -> builder.lastUpdatedAt = deserializeString().let { Instant.fromEpochSeconds(it) }
                meshNameDescriptor.index -> builder.meshName = deserializeString()
                meshOwnerDescriptor.index -> builder.meshOwner = deserializeString()
                resourceOwnerDescriptor.index -> builder.resourceOwner = deserializeString()
                // Only version is declared as SerialKind.Long and read with deserializeLong. Every
                // other field is read with deserializeString.
                versionDescriptor.index -> builder.version = deserializeLong()
                virtualRouterNameDescriptor.index -> builder.virtualRouterName = deserializeString()
                // Null marks the end of the object. Keys that match no descriptor are skipped, and
                // fields that never appear stay as the builder left them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
