/*
 * Writes a SubjectAlternativeNames as a JSON object whose only possible key, match, is filled by
 * serializeSubjectAlternativeNameMatchersDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.SubjectAlternativeNames
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSubjectAlternativeNamesDocument(serializer: Serializer, input: SubjectAlternativeNames) {
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null match is skipped, giving {}. Otherwise the nested serializer writes the matchers
        // object as the value of the match key.
        input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeSubjectAlternativeNameMatchersDocument) }
    }
}
