/*
 * Reads a ListenerTlsValidationContext from a JSON object by passing each known key to the nested
 * deserializer for that member, collecting the results in a builder, and building once the object
 * ends.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsValidationContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeListenerTlsValidationContextDocument(deserializer: Deserializer): ListenerTlsValidationContext {
    val builder = ListenerTlsValidationContext.Builder()
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subjectAlternativeNames"))
    val TRUST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trust"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TRUST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may come in any order, and an unrecognized key has its value skipped so the
            // rest of the object still parses; a null index means the object has no more fields.
            when (findNextFieldIndex()) {
                SUBJECTALTERNATIVENAMES_DESCRIPTOR.index -> builder.subjectAlternativeNames = deserializeSubjectAlternativeNamesDocument(deserializer)
                TRUST_DESCRIPTOR.index -> builder.trust = deserializeListenerTlsValidationContextTrustDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members missing from the input stay unset in the builder until correctErrors runs, just
    // before build.
    builder.correctErrors()
    return builder.build()
}
