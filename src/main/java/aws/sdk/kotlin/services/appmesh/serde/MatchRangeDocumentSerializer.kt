/*
 * Writes a MatchRange's end and start as JSON numbers in one object, in the order of the field
 * calls. For example, a range with start 0 and end 100 becomes {"end":100,"start":0}.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.MatchRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a MatchRange as a JSON object; both members are always written. */
internal fun serializeMatchRangeDocument(serializer: Serializer, input: MatchRange) {
    val END_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("end"))
    val START_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("start"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(END_DESCRIPTOR)
        field(START_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // deserializeMatchRangeDocument accepts these keys in either order, so the write order
        // here carries no meaning for reading back.
        field(END_DESCRIPTOR, input.end)
        field(START_DESCRIPTOR, input.start)
    }
}
