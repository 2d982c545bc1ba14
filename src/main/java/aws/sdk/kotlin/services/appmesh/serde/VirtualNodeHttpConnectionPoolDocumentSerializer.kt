/*
 * Writes a VirtualNodeHttpConnectionPool as a JSON object in which maxConnections is always
 * present and maxPendingRequests only when set.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeHttpConnectionPool
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualNodeHttpConnectionPoolDocument(serializer: Serializer, input: VirtualNodeHttpConnectionPool) {
    val MAXCONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConnections"))
    val MAXPENDINGREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxPendingRequests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCONNECTIONS_DESCRIPTOR)
        field(MAXPENDINGREQUESTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MAXCONNECTIONS_DESCRIPTOR, input.maxConnections)
        // maxPendingRequests is written only when non-null. maxConnections = 100 with no pending
        // limit gives {"maxConnections":100}; adding maxPendingRequests = 10 gives
        // {"maxConnections":100,"maxPendingRequests":10}.
        input.maxPendingRequests?.let { field(MAXPENDINGREQUESTS_DESCRIPTOR, it) }
    }
}
