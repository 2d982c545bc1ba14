/*
 * Reads a JSON object into SubjectAlternativeNameMatchers. It collects the "exact" array as a list
 * of strings, skips every other key, and then corrects and builds the builder.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.SubjectAlternativeNameMatchers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubjectAlternativeNameMatchersDocument(deserializer: Deserializer): SubjectAlternativeNameMatchers {
    val builder = SubjectAlternativeNameMatchers.Builder()
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exact"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXACT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built each time "exact" appears, so if the key repeats, the
                // builder keeps the last array read.
                EXACT_DESCRIPTOR.index -> builder.exact = deserializer.deserializeList(EXACT_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole read instead of being dropped or stored.
                        // For example, ["a", null] is accepted for "a" and then throws
                        // DeserializationException on the second element.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'exact'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Reaching null means the object has ended, so the loop exits. Unknown keys fall
                // through to skipValue and are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }

    }

    builder.correctErrors()
    return builder.build()
}
