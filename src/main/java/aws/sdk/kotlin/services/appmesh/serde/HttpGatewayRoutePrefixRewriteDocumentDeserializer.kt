/*
 * Reads a JSON object into an HttpGatewayRoutePrefixRewrite. The field iterator maps each known
 * key to its descriptor index, each value fills the matching builder property, and the builder is
 * finalized once the object ends.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DefaultGatewayRouteRewrite
import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRoutePrefixRewrite
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpGatewayRoutePrefixRewriteDocument(deserializer: Deserializer): HttpGatewayRoutePrefixRewrite {
    val builder = HttpGatewayRoutePrefixRewrite.Builder()
    val DEFAULTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultPrefix"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTPREFIX_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            // defaultPrefix arrives as a plain string and is converted with
            // DefaultGatewayRouteRewrite.fromValue before it is assigned.
            DEFAULTPREFIX_DESCRIPTOR.index -> builder.defaultPrefix = DefaultGatewayRouteRewrite.fromValue(fieldIterator.deserializeString())
            VALUE_DESCRIPTOR.index -> builder.value = fieldIterator.deserializeString()
            // A null index means the object has no fields left; unknown keys are skipped so that
            // extra members do not stop parsing.
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }

    // Runs only after every field has been consumed and before build, so it sees exactly the
    // members the input supplied.
    builder.correctErrors()
    return builder.build()
}
