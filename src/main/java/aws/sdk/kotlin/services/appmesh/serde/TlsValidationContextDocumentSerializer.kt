/*
 * Writes a TlsValidationContext as a JSON object. Each nested object that is present is passed to
 * its own document serializer through a function reference given to field.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TlsValidationContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTlsValidationContextDocument(serializer: Serializer, input: TlsValidationContext) {
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subjectAlternativeNames"))
    val TRUST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trust"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TRUST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is omitted entirely rather than written as null. Trust is written before
        // subjectAlternativeNames, which is the reverse of the descriptor order, and the output
        // key order follows these calls.
        input.trust?.let { field(TRUST_DESCRIPTOR, it, ::serializeTlsValidationContextTrustDocument) }
        input.subjectAlternativeNames?.let { field(SUBJECTALTERNATIVENAMES_DESCRIPTOR, it, ::serializeSubjectAlternativeNamesDocument) }
    }
}
