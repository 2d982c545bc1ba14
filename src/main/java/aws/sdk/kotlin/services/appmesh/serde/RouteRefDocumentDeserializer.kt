/*
 * Reads one JSON object into a RouteRef. Nine field descriptors name the expected keys and their
 * value kinds and are registered on an object descriptor. A loop inside deserializeStruct matches
 * each key it finds to a descriptor index and stores the decoded value on a builder. Keys that are
 * not registered are skipped, and keys absent from the input stay unset on the builder. The
 * builder is turned into the result only after the loop ends.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.RouteRef
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeRouteRefDocument(deserializer: Deserializer): RouteRef {
    val builder = RouteRef.Builder()
    // Descriptors are rebuilt on every call; each pairs a JSON key with the kind of value expected
    // under it.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val MESHOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshOwner"))
    val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceOwner"))
    val ROUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeName"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
    val VIRTUALROUTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualRouterName"))
    // Registering the fields here gives each descriptor the index that the when branches below
    // compare against, so a descriptor left out of this block would never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(MESHNAME_DESCRIPTOR)
        field(MESHOWNER_DESCRIPTOR)
        field(RESOURCEOWNER_DESCRIPTOR)
        field(ROUTENAME_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(VIRTUALROUTERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each branch assigns straight to the builder, so a key that appears twice is read
            // twice and the later value wins.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamps are read as epoch seconds, so a JSON number such as 60 becomes
                // the instant one minute after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                MESHOWNER_DESCRIPTOR.index -> builder.meshOwner = deserializeString()
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                ROUTENAME_DESCRIPTOR.index -> builder.routeName = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                VIRTUALROUTERNAME_DESCRIPTOR.index -> builder.virtualRouterName = deserializeString()
                // findNextFieldIndex yields null once the object has no more keys, which is the
                // only exit from the loop; any other unmatched index goes to skipValue so its
                // value is consumed before the next key is read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, so build sees the builder as that step
    // leaves it.
    builder.correctErrors()
    return builder.build()
}
