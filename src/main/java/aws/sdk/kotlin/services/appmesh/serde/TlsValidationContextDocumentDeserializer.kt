/*
 * Reads a JSON object into a TlsValidationContext. Each of its two nested objects,
 * subjectAlternativeNames and trust, is handed to its own document deserializer. Those
 * deserializers consume from the same reader, so the outer loop resumes right after each nested
 * object. Unknown keys are skipped, and the loop stops when no field is left.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TlsValidationContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTlsValidationContextDocument(deserializer: Deserializer): TlsValidationContext {
    val builder = TlsValidationContext.Builder()
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subjectAlternativeNames"))
    val TRUST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trust"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TRUST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer is passed on, so the nested function opens its own struct
                // on the same input position.
                SUBJECTALTERNATIVENAMES_DESCRIPTOR.index -> builder.subjectAlternativeNames = deserializeSubjectAlternativeNamesDocument(deserializer)
                TRUST_DESCRIPTOR.index -> builder.trust = deserializeTlsValidationContextTrustDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key that is absent from the input leaves its builder property unset before correctErrors
    // and build run.
    return builder.correctErrors()
        .build()
}
