/*
 * Writes a VirtualGatewayHttp2ConnectionPool as a JSON object with the single key "maxRequests",
 * the key that deserializeVirtualGatewayHttp2ConnectionPoolDocument reads back.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayHttp2ConnectionPool
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayHttp2ConnectionPoolDocument(serializer: Serializer, input: VirtualGatewayHttp2ConnectionPool) {
    val MAXREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRequests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXREQUESTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // There is no null guard here, so maxRequests is emitted on every call, matching the
        // single field the descriptor declares.
        field(MAXREQUESTS_DESCRIPTOR, input.maxRequests)
    }
}
