/*
 * Reads a VirtualNodeHttpConnectionPool from a JSON object with two integer members,
 * maxConnections and maxPendingRequests. Keys may arrive in any order because each is matched by
 * descriptor index, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeHttpConnectionPool
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualNodeHttpConnectionPoolDocument(deserializer: Deserializer): VirtualNodeHttpConnectionPool {
    val builder = VirtualNodeHttpConnectionPool.Builder()
    val MAXCONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConnections"))
    val MAXPENDINGREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxPendingRequests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCONNECTIONS_DESCRIPTOR)
        field(MAXPENDINGREQUESTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAXCONNECTIONS_DESCRIPTOR.index -> builder.maxConnections = deserializeInt()
                // {"maxConnections":50} sets only maxConnections, and maxPendingRequests is never
                // assigned in the builder.
                MAXPENDINGREQUESTS_DESCRIPTOR.index -> builder.maxPendingRequests = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called once after the loop, so it acts on the builder with both members
    // already read.
    builder.correctErrors()
    return builder.build()
}
