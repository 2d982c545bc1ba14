/*
 * Writes a VirtualGatewayTlsValidationContextFileTrust as a JSON object with a single string
 * field, certificateChain. The object descriptor at the bottom lists that field descriptor, and
 * the function opens the struct with it, writes the field and then closes the struct, so endStruct
 * has to come after every field write.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayTlsValidationContextFileTrust
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeVirtualGatewayTlsValidationContextFileTrustDocument(serializer: Serializer, input: VirtualGatewayTlsValidationContextFileTrust) {
    val objectSerializer = serializer.beginStruct(VIRTUALGATEWAYTLSVALIDATIONCONTEXTFILETRUST_DOCUMENT_SERIAL_DESCRIPTOR)
    objectSerializer.field(CERTIFICATECHAIN_SERIAL_DESCRIPTOR, input.certificateChain)

    objectSerializer.endStruct()
}

private val CERTIFICATECHAIN_SERIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateChain"))
private val VIRTUALGATEWAYTLSVALIDATIONCONTEXTFILETRUST_DOCUMENT_SERIAL_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CERTIFICATECHAIN_SERIAL_DESCRIPTOR)
}
