/*
 * Reads a GatewayRouteRef from a JSON object into its builder, member by member, and returns the
 * built model. Nine field descriptors are registered on one object descriptor, and the loop
 * dispatches on the index that findNextFieldIndex reports, parsing strings, a Long version and two
 * timestamps. Members may arrive in any order; unknown ones are skipped, and absent ones leave the
 * builder property unset. correctErrors is applied after the whole object is consumed and before
 * build.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GatewayRouteRef
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeGatewayRouteRefDocument(deserializer: Deserializer): GatewayRouteRef {
    val builder = GatewayRouteRef.Builder()

    // The when branches compare against each descriptor's index, so a descriptor must also be
    // added to OBJ_DESCRIPTOR below for its member to be matched.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val GATEWAYROUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gatewayRouteName"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val MESHOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshOwner"))
    val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceOwner"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
    val VIRTUALGATEWAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualGatewayName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(GATEWAYROUTENAME_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(MESHNAME_DESCRIPTOR)
        field(MESHOWNER_DESCRIPTOR)
        field(RESOURCEOWNER_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(VIRTUALGATEWAYNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch seconds, so a value of 1.5 means one and a half
                // seconds after the epoch, not milliseconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                GATEWAYROUTENAME_DESCRIPTOR.index -> builder.gatewayRouteName = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                MESHOWNER_DESCRIPTOR.index -> builder.meshOwner = deserializeString()
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                // version is read as a 64-bit Long, in line with its SerialKind.Long descriptor.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                VIRTUALGATEWAYNAME_DESCRIPTOR.index -> builder.virtualGatewayName = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
