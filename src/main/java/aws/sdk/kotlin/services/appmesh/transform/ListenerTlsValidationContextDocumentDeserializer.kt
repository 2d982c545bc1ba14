/*
 * Reads a JSON object into a ListenerTlsValidationContext whose two fields are themselves objects.
 * Each match hands the same deserializer to a nested document function, which consumes that
 * field's whole object before the loop asks for the next field. The subjectAlternativeNames reader
 * is imported from the serde package, and the trust reader is called unqualified from this
 * package.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsValidationContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.serde.deserializeSubjectAlternativeNamesDocument

internal fun deserializeListenerTlsValidationContextDocument(deserializer: Deserializer): ListenerTlsValidationContext {
    val builder = ListenerTlsValidationContext.Builder()
    // Both fields are declared as SerialKind.Struct because their values are nested JSON objects,
    // not strings.
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subjectAlternativeNames"))
    val TRUST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trust"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TRUST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends on a null field index. Unknown keys are skipped, and a missing field
        // leaves the matching builder property unset.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Passing the outer deserializer lets the nested function continue reading from
                // the current position in the input.
                SUBJECTALTERNATIVENAMES_DESCRIPTOR.index -> builder.subjectAlternativeNames = deserializeSubjectAlternativeNamesDocument(deserializer)
                TRUST_DESCRIPTOR.index -> builder.trust = deserializeListenerTlsValidationContextTrustDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
