/*
 * Reads a GrpcGatewayRouteAction from a JSON object with nested `rewrite` and `target` objects.
 * Each is passed to its own reader on the shared deserializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcGatewayRouteAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGrpcGatewayRouteActionDocument(deserializer: Deserializer): GrpcGatewayRouteAction {
    val builder = GrpcGatewayRouteAction.Builder()
    val REWRITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rewrite"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REWRITE_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested readers receive the outer deserializer, so they continue from this
                // member's value in the same stream.
                REWRITE_DESCRIPTOR.index -> builder.rewrite = deserializeGrpcGatewayRouteRewriteDocument(deserializer)
                // target is parsed by the same GatewayRouteTarget reader that handles `port` and
                // `virtualService`.
                TARGET_DESCRIPTOR.index -> builder.target = deserializeGatewayRouteTargetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing rewrite or target leaves that member unset before correctErrors and build.
    builder.correctErrors()
    return builder.build()
}
