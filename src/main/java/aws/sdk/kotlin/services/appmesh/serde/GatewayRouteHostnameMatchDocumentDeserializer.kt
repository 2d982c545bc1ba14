/*
 * Reads a GatewayRouteHostnameMatch JSON object with the optional string keys exact and suffix
 * into a builder. It then calls correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GatewayRouteHostnameMatch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGatewayRouteHostnameMatchDocument(deserializer: Deserializer): GatewayRouteHostnameMatch {
    val builder = GatewayRouteHostnameMatch.Builder()
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val SUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("suffix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXACT_DESCRIPTOR)
        field(SUFFIX_DESCRIPTOR)
    }
    // Either key, both or neither may appear, and a missing key leaves that builder property
    // unset. Any other key is skipped, so {"suffix":"a","x":1} sets only suffix and an empty
    // object {} sets nothing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXACT_DESCRIPTOR.index -> builder.exact = deserializeString()
                SUFFIX_DESCRIPTOR.index -> builder.suffix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
