/*
 * Writes an HttpRouteHeader as a JSON object using the same three key names the deserializer
 * reads, so "invert", "match" and "name" round-trip. Any property that is null is left out of the
 * output entirely.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.HttpRouteHeader
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeHttpRouteHeaderDocument(serializer: Serializer, input: HttpRouteHeader) {
    val INVERT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("invert"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVERT_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Keys are written in the order name, invert, match, which differs from descriptor order.
        // The reader matches fields by key, so this order does not matter.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.invert?.let { field(INVERT_DESCRIPTOR, it) }
        // The nested match struct is written by passing serializeHeaderMatchMethodDocument as the
        // callback for this field.
        input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeHeaderMatchMethodDocument) }
    }.endStruct()
}
