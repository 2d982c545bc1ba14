/*
 * Reads an HttpGatewayRoutePathRewrite from a JSON object. The function fills in the exact member
 * when that key is present and skips every other key. It then calls correctErrors and build on the
 * builder.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRoutePathRewrite
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHttpGatewayRoutePathRewriteDocument(deserializer: Deserializer): HttpGatewayRoutePathRewrite {
    val builder = HttpGatewayRoutePathRewrite.Builder()
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXACT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If exact appears more than once, each read overwrites the one before it, so the
                // last value is the one kept.
                EXACT_DESCRIPTOR.index -> builder.exact = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // When exact is missing, the builder reaches correctErrors and build without that member ever
    // being set.
    builder.correctErrors()
    return builder.build()
}
