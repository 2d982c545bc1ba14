/*
 * Writes a Duration as a JSON object with a long value and a string unit, the same two members
 * that deserializeDurationDocument reads.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.Duration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDurationDocument(serializer: Serializer, input: Duration) {
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    // Both members are optional. Value is written first, then the unit as its enum string, and
    // each is omitted when null, so a Duration with neither set becomes an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.value?.let {
            field(VALUE_DESCRIPTOR, it)
        }
        input.unit?.let {
            field(UNIT_DESCRIPTOR, it.value)
        }
    }
}
