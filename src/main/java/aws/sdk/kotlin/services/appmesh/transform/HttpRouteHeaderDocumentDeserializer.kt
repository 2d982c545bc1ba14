/*
 * Reads a JSON object into an HttpRouteHeader by registering one field descriptor per known key in
 * an object descriptor, then pulling keys one at a time and storing each recognized value on a
 * builder. The builder is built only after the deserializer reports that no keys remain.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.HttpRouteHeader
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHttpRouteHeaderDocument(deserializer: Deserializer): HttpRouteHeader {
    val builder = HttpRouteHeader.Builder()
    val INVERT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("invert"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVERT_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // findNextFieldIndex maps each JSON key to the index its descriptor got from the order
    // fields were added to OBJ_DESCRIPTOR, so key order in the input does not matter.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null result means the object has no more keys, which ends the loop. Unrecognized
            // keys fall to skipValue, so extra fields do not stop the parse.
            when (findNextFieldIndex()) {
                INVERT_DESCRIPTOR.index -> builder.invert = deserializeBoolean()
                // The nested "match" object is read on the same deserializer, which must consume
                // the whole value before the next key is requested.
                MATCH_DESCRIPTOR.index -> builder.match = deserializeHeaderMatchMethodDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
