/*
 * Writes one case of the VirtualGatewayListenerTlsValidationContextTrust union as a JSON object
 * holding a single member, "file" or "sds", whose nested object is written by the matching trust
 * serializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsValidationContextTrust
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayListenerTlsValidationContextTrustDocument(serializer: Serializer, input: VirtualGatewayListenerTlsValidationContextTrust) {
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val SDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILE_DESCRIPTOR)
        field(SDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one field is written per call, so an Sds input gives {"sds": {...}}. SdkUnknown
        // has no value to write and throws SerializationException, so a union read from an unknown
        // key cannot be written back unchanged.
        when (input) {
            is VirtualGatewayListenerTlsValidationContextTrust.File -> field(FILE_DESCRIPTOR, input.value, ::serializeVirtualGatewayTlsValidationContextFileTrustDocument)
            is VirtualGatewayListenerTlsValidationContextTrust.Sds -> field(SDS_DESCRIPTOR, input.value, ::serializeVirtualGatewayTlsValidationContextSdsTrustDocument)
            is VirtualGatewayListenerTlsValidationContextTrust.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
