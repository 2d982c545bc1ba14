/*
 * Both exact and regex are read as plain strings into the builder, and neither one depends on the
 * other.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpPathMatch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a HttpPathMatch from a JSON object; unknown keys are skipped. */
internal fun deserializeHttpPathMatchDocument(deserializer: Deserializer): HttpPathMatch {
    val builder = HttpPathMatch.Builder()
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXACT_DESCRIPTOR)
        field(REGEX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key sets only its own member. Input such as {"exact":"/a","regex":"^/b"} sets
            // both members, and a repeated key keeps its last value.
            when (findNextFieldIndex()) {
                EXACT_DESCRIPTOR.index -> builder.exact = deserializeString()
                REGEX_DESCRIPTOR.index -> builder.regex = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, after every key has been read.
    builder.correctErrors()
    return builder.build()
}
