/*
 * Writes a GrpcRouteMatch as a JSON object, emitting only the properties that are non-null. Each
 * metadata element is wrapped with serializeGrpcRouteMetadataDocument so the list can write nested
 * objects.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.GrpcRouteMatch
import aws.sdk.kotlin.services.appmesh.serde.serializeGrpcRouteMetadataDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGrpcRouteMatchDocument(
   serializer: Serializer,
    input: GrpcRouteMatch
) {
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadata"))
    val METHODNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("methodName"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATA_DESCRIPTOR)
        field(METHODNAME_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    // Keys are written in the order serviceName, methodName, metadata, port, which differs from
    // the descriptor order. deserializeGrpcRouteMatchDocument accepts keys in any order, so this
    // still reads back.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it) }
        input.methodName?.let { field(METHODNAME_DESCRIPTOR, it) }
        input.metadata?.let {
            // A metadata list that is non-null but empty still writes the key with an empty array,
            // and that reads back as an empty list rather than a missing one.
            listField(METADATA_DESCRIPTOR) {
                for (metadata in it) {
                    serializeSdkSerializable(asSdkSerializable(metadata, ::serializeGrpcRouteMetadataDocument))
                }
            }
        }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
    }
}
