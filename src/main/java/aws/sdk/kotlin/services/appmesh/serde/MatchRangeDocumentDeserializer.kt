/*
 * Parses a MatchRange's two integer bounds from a JSON object into a builder. Keys are matched by
 * the index each descriptor gets in OBJ_DESCRIPTOR, and reading stops when the object runs out of
 * keys.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.MatchRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a MatchRange from a JSON object; unknown keys are skipped. */
internal fun deserializeMatchRangeDocument(deserializer: Deserializer): MatchRange {
    val builder = MatchRange.Builder()
    // Both bounds use the Long kind, so values beyond Int range, such as 5000000000, are kept
    // whole.
    val END_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("end"))
    val START_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("start"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(END_DESCRIPTOR)
        field(START_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A key missing from the input leaves its builder field unset. For example,
                // {"start":0} sets only start before correctErrors() and build() run.
                END_DESCRIPTOR.index -> builder.end = deserializeLong()
                START_DESCRIPTOR.index -> builder.start = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
