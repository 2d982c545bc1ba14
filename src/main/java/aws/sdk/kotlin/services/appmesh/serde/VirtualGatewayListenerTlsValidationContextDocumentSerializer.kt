/*
 * Writes a VirtualGatewayListenerTlsValidationContext as a JSON object. Trust and
 * subjectAlternativeNames are emitted only when non-null, and each is handed to its nested
 * serializer through a function reference.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayListenerTlsValidationContextDocument(
    serializer: Serializer,
    input: aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsValidationContext
) {
    // The descriptor lists subjectAlternativeNames first, but the keys are written in the order of
    // the calls in the block below, where trust comes first.
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subjectAlternativeNames"))
    val TRUST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trust"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TRUST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out entirely rather than written as JSON null.
        input.trust?.let { field(TRUST_DESCRIPTOR, it, ::serializeVirtualGatewayListenerTlsValidationContextTrustDocument) }
        input.subjectAlternativeNames?.let { field(SUBJECTALTERNATIVENAMES_DESCRIPTOR, it, ::serializeSubjectAlternativeNamesDocument) }
    }
}
