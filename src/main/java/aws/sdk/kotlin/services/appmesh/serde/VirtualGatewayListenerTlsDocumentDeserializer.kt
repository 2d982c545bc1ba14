/*
 * Parses a listener TLS JSON object into a VirtualGatewayListenerTls. The certificate and
 * validation keys hold nested objects, which are handed to their own document deserializers on the
 * same deserializer so the read position carries through. mode is a string converted to
 * VirtualGatewayListenerTlsMode.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTls
import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayListenerTlsDocument(deserializer: Deserializer): VirtualGatewayListenerTls {
    val builder = VirtualGatewayListenerTls.Builder()
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificate"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mode"))
    val VALIDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("validation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(VALIDATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializer receives the outer deserializer and reads the whole
                // certificate object through deserializeStruct. This leaves the reader at the next
                // key of this object.
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeVirtualGatewayListenerTlsCertificateDocument(deserializer)
                // fromValue maps the mode text to the enum, and the serializer writes it back
                // through mode.value.
                MODE_DESCRIPTOR.index -> builder.mode = VirtualGatewayListenerTlsMode.fromValue(deserializeString())
                VALIDATION_DESCRIPTOR.index -> builder.validation = deserializeVirtualGatewayListenerTlsValidationContextDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
