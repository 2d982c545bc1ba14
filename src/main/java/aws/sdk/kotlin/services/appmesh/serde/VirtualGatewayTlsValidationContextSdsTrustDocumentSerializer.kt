/*
 * Writes a VirtualGatewayTlsValidationContextSdsTrust as a JSON object whose only field is the
 * string secretName. The descriptor built at the bottom lists that field. The function opens the
 * struct with that descriptor, writes the field and then closes the struct, and endStruct must
 * follow the field write.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayTlsValidationContextSdsTrust
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeVirtualGatewayTlsValidationContextSdsTrustDocument(serializer: Serializer, input: VirtualGatewayTlsValidationContextSdsTrust) {
    val objectSerializer = serializer.beginStruct(VIRTUALGATEWAYTLSVALIDATIONCONTEXTSDSTRUST_DOCUMENT_SERIAL_DESCRIPTOR)
    objectSerializer.field(SECRETNAME_SERIAL_DESCRIPTOR, input.secretName)

    objectSerializer.endStruct()
}

private val SECRETNAME_SERIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretName"))
private val VIRTUALGATEWAYTLSVALIDATIONCONTEXTSDSTRUST_DOCUMENT_SERIAL_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SECRETNAME_SERIAL_DESCRIPTOR)
}
