/*
 * Reads a JSON object into an EgressFilter builder, keeping only its type member and mapping the
 * string to EgressFilterType.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.EgressFilter
import aws.sdk.kotlin.services.appmesh.model.EgressFilterType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEgressFilterDocument(deserializer: Deserializer): EgressFilter {
    val builder = EgressFilter.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Any member other
        // than type is skipped, and if type appears twice the last one wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { EgressFilterType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once the loop ends, so it sees the builder after all input has been applied.
    builder.correctErrors()
    return builder.build()
}
