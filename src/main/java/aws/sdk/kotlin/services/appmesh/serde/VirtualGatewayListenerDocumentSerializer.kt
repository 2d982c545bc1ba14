/*
 * Writes a VirtualGatewayListener as a JSON object, emitting each non-null struct member through
 * its matching nested document serializer. Null members are left out entirely rather than written
 * as JSON null. The key names must stay identical to those the deserializer matches, or a written
 * listener will not read back.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListener
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVirtualGatewayListenerDocument(serializer: Serializer, input: VirtualGatewayListener) {
    val CONNECTIONPOOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectionPool"))
    val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthCheck"))
    val PORTMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portMapping"))
    val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))
    // Fields are registered in the same order as in the deserializer, but the write order below is
    // set only by the statements inside serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONPOOL_DESCRIPTOR)
        field(HEALTHCHECK_DESCRIPTOR)
        field(PORTMAPPING_DESCRIPTOR)
        field(TLS_DESCRIPTOR)
    }
    // The output order is healthCheck, portMapping, tls, connectionPool. Readers match by key
    // name, so this order does not matter; for example, a listener with only tls set yields
    // {"tls":{...}}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ?.let drops the whole key when the member is null, so an all-null listener serializes to
        // {}.
        input.healthCheck?.let { field(HEALTHCHECK_DESCRIPTOR, it, ::serializeVirtualGatewayHealthCheckPolicyDocument) }
        input.portMapping?.let { field(PORTMAPPING_DESCRIPTOR, it, ::serializeVirtualGatewayPortMappingDocument) }
        input.tls?.let { field(TLS_DESCRIPTOR, it, ::serializeVirtualGatewayListenerTlsDocument) }
        input.connectionPool?.let { field(CONNECTIONPOOL_DESCRIPTOR, it, ::serializeVirtualGatewayConnectionPoolDocument) }
    }
}
