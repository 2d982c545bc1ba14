/*
 * Reads a SubjectAlternativeNames object whose only member, match, is a nested object.
 * deserializeSubjectAlternativeNameMatchersDocument parses it from the same Deserializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.SubjectAlternativeNames
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubjectAlternativeNamesDocument(deserializer: Deserializer): SubjectAlternativeNames {
    val builder = SubjectAlternativeNames.Builder()
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call consumes the whole match object, leaving the stream at the next
                // key of this object for findNextFieldIndex.
                MATCH_DESCRIPTOR.index -> builder.match = deserializeSubjectAlternativeNameMatchersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If match is absent, the builder field stays unset when correctErrors() and build() run.
    builder.correctErrors()
    return builder.build()
}
