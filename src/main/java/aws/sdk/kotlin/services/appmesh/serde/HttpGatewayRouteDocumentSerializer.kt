/*
 * Writes an HttpGatewayRoute as a JSON object whose two optional members, match and action, are
 * each handed to their own nested struct serializer. The descriptors are rebuilt on every call and
 * only supply field names and kinds to the serializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRoute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeHttpGatewayRouteDocument(serializer: Serializer, input: HttpGatewayRoute) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null member is left out of the object entirely, and match is written before action
            // whatever order the descriptors were registered in.
            input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeHttpGatewayRouteMatchDocument) }
            input.action?.let { field(ACTION_DESCRIPTOR, it, ::serializeHttpGatewayRouteActionDocument) }
        }
        .endStruct()
}
