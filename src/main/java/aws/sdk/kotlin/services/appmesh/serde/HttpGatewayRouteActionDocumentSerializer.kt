/*
 * Writes an HttpGatewayRouteAction as a JSON object that has two optional nested objects, rewrite
 * and target. Each nested value is written by its own document serializer, which is passed in as a
 * function reference. A member that is null is left out of the output entirely.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRouteAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHttpGatewayRouteActionDocument(serializer: Serializer, input: HttpGatewayRouteAction) {
    val REWRITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rewrite"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REWRITE_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference lets serializeStruct open the nested object and hand the inner
        // writing over to that serializer. For example, an action with only a target gives
        // {"target":{...}}.
        input.rewrite?.let { field(REWRITE_DESCRIPTOR, it, ::serializeHttpGatewayRouteRewriteDocument) }
        input.target?.let { field(TARGET_DESCRIPTOR, it, ::serializeGatewayRouteTargetDocument) }
    }
}
