/*
 * Reads a JSON object into an HttpRouteHeader by filling an HttpRouteHeader.Builder one field at a
 * time. The descriptors give each known key an index. The loop asks the deserializer for the next
 * field's index and dispatches on it, handing the nested match object to
 * deserializeHeaderMatchMethodDocument on the same deserializer. The builder is corrected and
 * built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpRouteHeader
import aws.sdk.kotlin.services.appmesh.transform.deserializeHeaderMatchMethodDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpRouteHeaderDocument(deserializer: Deserializer): HttpRouteHeader {
    val builder = HttpRouteHeader.Builder()
    val INVERT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("invert"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVERT_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. Keys missing from
        // the descriptor are skipped, and a repeated key overwrites the earlier value in the
        // builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INVERT_DESCRIPTOR.index -> builder.invert = deserializeBoolean()
                MATCH_DESCRIPTOR.index -> builder.match = deserializeHeaderMatchMethodDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
