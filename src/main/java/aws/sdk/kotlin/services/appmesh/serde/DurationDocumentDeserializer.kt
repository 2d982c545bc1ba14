/*
 * Reads a JSON object into a Duration through its builder, taking a string unit and a long value
 * and ignoring any other member.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.Duration
import aws.sdk.kotlin.services.appmesh.model.DurationUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDurationDocument(deserializer: Deserializer): Duration {
    val builder = Duration.Builder()
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the descriptor index of the next member, or null once the
        // object ends. Unknown members are skipped so extra keys do not stop parsing, and a
        // repeated key overwrites the earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString().let { DurationUnit.fromValue(it) }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every member has been read and before build, so it acts on the builder with all
    // parsed fields applied.
    builder.correctErrors()
    return builder.build()
}
