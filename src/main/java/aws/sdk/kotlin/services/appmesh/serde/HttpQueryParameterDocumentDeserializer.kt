/*
 * Reads an HttpQueryParameter from a JSON object. The name is read as a string, and the nested
 * match object is read by its own document reader through the same deserializer. Keys the function
 * does not know are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpQueryParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads an HttpQueryParameter from a JSON object; unknown keys are skipped. */
internal fun deserializeHttpQueryParameterDocument(deserializer: Deserializer): HttpQueryParameter {
    val builder = HttpQueryParameter.Builder()
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The match reader uses up the entire nested object, so the loop carries on at the
                // key that follows it.
                MATCH_DESCRIPTOR.index -> builder.match = deserializeQueryParameterMatchDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If name or match is missing from the payload, that member stays unset when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
