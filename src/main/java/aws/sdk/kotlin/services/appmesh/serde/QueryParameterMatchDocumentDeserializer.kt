/*
 * Reads a QueryParameterMatch, whose only member is the exact string, from a JSON object into a
 * builder.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.QueryParameterMatch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a QueryParameterMatch from a JSON object; unknown keys are skipped. */
internal fun deserializeQueryParameterMatchDocument(deserializer: Deserializer): QueryParameterMatch {
    val builder = QueryParameterMatch.Builder()
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXACT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated exact key keeps the last string read. {} leaves exact unset, which
                // serializeQueryParameterMatchDocument writes back as {}.
                EXACT_DESCRIPTOR.index -> builder.exact = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs before build() whether or not exact was present in the input.
    builder.correctErrors()
    return builder.build()
}
