/*
 * Writes a VirtualNodeTcpConnectionPool as a JSON object whose only key, "maxConnections", is an
 * integer. Its descriptors match the ones the deserializer uses, so what this writes can be read
 * back by that function.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeTcpConnectionPool
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualNodeTcpConnectionPoolDocument(serializer: Serializer, input: VirtualNodeTcpConnectionPool) {
    val MAXCONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConnections"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCONNECTIONS_DESCRIPTOR)
    }
    // Fields are emitted inside the struct block so that they land within the object being
    // written.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Passed straight to field() with no null check.
        field(MAXCONNECTIONS_DESCRIPTOR, input.maxConnections)
    }
}
