/*
 * Writes SubjectAlternativeNameMatchers as a JSON object with one "exact" array, emitting each
 * list element as a JSON string in list order.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.SubjectAlternativeNameMatchers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSubjectAlternativeNameMatchersDocument(serializer: Serializer, input: SubjectAlternativeNameMatchers) {
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exact"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXACT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field is written for every input, so an empty list yields "exact": [] rather than
        // leaving out the key.
        listField(EXACT_DESCRIPTOR) {
            for (el0 in input.exact) {
                serializeString(el0)
            }
        }
    }
}
