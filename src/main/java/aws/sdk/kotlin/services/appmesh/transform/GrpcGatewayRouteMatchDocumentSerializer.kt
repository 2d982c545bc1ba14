/*
 * Writes a GrpcGatewayRouteMatch as a JSON object and omits every property that is null. The
 * hostname struct and each metadata entry are handed to their own serializers. Keys are written in
 * the order of the statements inside serializeStruct (serviceName, hostname, metadata, port), not
 * in the order the fields are registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.GrpcGatewayRouteMatch
import aws.sdk.kotlin.services.appmesh.serde.serializeGatewayRouteHostnameMatchDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGrpcGatewayRouteMatchDocument(serializer: Serializer, input: GrpcGatewayRouteMatch) {
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostname"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadata"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it) }
        input.hostname?.let { field(HOSTNAME_DESCRIPTOR, it, ::serializeGatewayRouteHostnameMatchDocument) }
        // A non-null list always opens a metadata array, even when it has no elements. Null
        // entries are skipped, so [a, null] is written as a one-element array.
        input.metadata?.let {
            listField(METADATA_DESCRIPTOR) {
                for (el0 in it) {
                    if (el0 != null) {
                        // asSdkSerializable pairs the entry with
                        // serializeGrpcGatewayRouteMetadataDocument, so the list writer can emit
                        // it as a nested object.
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeGrpcGatewayRouteMetadataDocument))
                    }
                }
            }
        }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
    }
}
