/*
 * Reads a GrpcGatewayRoute from a JSON object with nested `action` and `match` members. The action
 * reader is in this package, while the match reader is imported from the transform package.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcGatewayRoute
import aws.sdk.kotlin.services.appmesh.transform.deserializeGrpcGatewayRouteMatchDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGrpcGatewayRouteDocument(deserializer: Deserializer): GrpcGatewayRoute {
    val builder = GrpcGatewayRoute.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // action is parsed by deserializeGrpcGatewayRouteActionDocument, which in turn
                // reads its own rewrite and target members.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeGrpcGatewayRouteActionDocument(deserializer)
                MATCH_DESCRIPTOR.index -> builder.match = deserializeGrpcGatewayRouteMatchDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Either member may be absent; the builder is still corrected and built.
    builder.correctErrors()
    return builder.build()
}
