/*
 * Writes a VirtualGatewayTlsValidationContext as a JSON object and hands each present member to
 * the matching nested document serializer. It writes the same two keys that
 * deserializeVirtualGatewayTlsValidationContextDocument reads.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayTlsValidationContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayTlsValidationContextDocument(serializer: Serializer, input: VirtualGatewayTlsValidationContext) {
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subjectAlternativeNames"))
    val TRUST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trust"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TRUST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are nullable and go through let, so a null member is left out rather than
        // written as null. A context with only trust set yields an object with a single trust key.
        input.subjectAlternativeNames?.let { field(SUBJECTALTERNATIVENAMES_DESCRIPTOR, it, ::serializeSubjectAlternativeNamesDocument) }
        input.trust?.let { field(TRUST_DESCRIPTOR, it, ::serializeVirtualGatewayTlsValidationContextTrustDocument) }
    }
}
