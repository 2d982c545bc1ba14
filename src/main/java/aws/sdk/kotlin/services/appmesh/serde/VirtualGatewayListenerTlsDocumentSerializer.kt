/*
 * Writes a VirtualGatewayListenerTls as a JSON object with "certificate", "mode" and an optional
 * "validation". The certificate union and the validation context are nested through their own
 * serializers.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayListenerTlsDocument(serializer: Serializer, input: VirtualGatewayListenerTls) {
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificate"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mode"))
    val VALIDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("validation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(VALIDATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // certificate and mode are written without null checks. The certificate goes through the
        // union serializer, which throws SerializationException for SdkUnknown.
        field(CERTIFICATE_DESCRIPTOR, input.certificate, ::serializeVirtualGatewayListenerTlsCertificateDocument)
        field(MODE_DESCRIPTOR, input.mode.value)
        // validation is emitted only when non-null; otherwise the key is absent.
        input.validation?.let { field(VALIDATION_DESCRIPTOR, it, ::serializeVirtualGatewayListenerTlsValidationContextDocument) }
    }
}
