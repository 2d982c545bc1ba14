/*
 * Reads a JSON object into an HttpGatewayRouteHeader by matching each incoming key against the
 * three descriptors and storing the decoded value on a builder. The nested match value goes to the
 * header-match-method deserializer, which reads it from the same deserializer stream. A field
 * missing from the input leaves its builder property unset.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRouteHeader
import aws.sdk.kotlin.services.appmesh.transform.deserializeHeaderMatchMethodDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHttpGatewayRouteHeaderDocument(deserializer: Deserializer): HttpGatewayRouteHeader {
    val builder = HttpGatewayRouteHeader.Builder()
    val INVERT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("invert"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVERT_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
        // A null index means the struct has no more fields
        loop@ while (true) {
            // Field order in the JSON does not matter, and any unknown key is skipped so the loop
            // stays in step with the stream.
            when (findNextFieldIndex()) {
                INVERT_DESCRIPTOR.index -> builder.invert = deserializeBoolean()
                MATCH_DESCRIPTOR.index -> builder.match = deserializeHeaderMatchMethodDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build(), so any changes it makes appear in the
    // returned header.
    return builder.apply { correctErrors() }.build()
}
