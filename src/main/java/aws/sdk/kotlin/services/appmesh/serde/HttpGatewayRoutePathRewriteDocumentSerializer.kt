/*
 * Writes an HttpGatewayRoutePathRewrite as a JSON object through the Serializer, emitting its
 * single member under the key "exact" only when that member is set.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRoutePathRewrite
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeHttpGatewayRoutePathRewriteDocument(serializer: Serializer, input: HttpGatewayRoutePathRewrite) {
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXACT_DESCRIPTOR)
    }

    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null exact leaves the key out entirely, so an unset rewrite is written as an empty object
    // {}.
    input.exact?.let { objWriter.field(EXACT_DESCRIPTOR, it) }
    objWriter.endStruct()
}
