/*
 * Writes a ListenerTlsValidationContext as a JSON object, passing each nested object field to its
 * own serializer function by reference. Null fields are omitted, so an input with both fields null
 * produces an empty object.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsValidationContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.serde.serializeSubjectAlternativeNamesDocument

internal fun serializeListenerTlsValidationContextDocument(serializer: Serializer, input: ListenerTlsValidationContext) {
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subjectAlternativeNames"))
    val TRUST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trust"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TRUST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // trust is written before subjectAlternativeNames, the reverse of the descriptor order.
        // The deserializer matches keys by name, so this order does not change how the output is
        // read back.
        input.trust?.let { field(TRUST_DESCRIPTOR, it, ::serializeListenerTlsValidationContextTrustDocument) }
        input.subjectAlternativeNames?.let { field(SUBJECTALTERNATIVENAMES_DESCRIPTOR, it, ::serializeSubjectAlternativeNamesDocument) }
    }
}
