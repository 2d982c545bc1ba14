/*
 * Reads a JSON object into a VirtualNodeTcpConnectionPool. The "maxConnections" key is mapped to
 * the builder's integer field, any other key is skipped, and the builder is then built.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeTcpConnectionPool
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualNodeTcpConnectionPoolDocument(deserializer: Deserializer): VirtualNodeTcpConnectionPool {
    val builder = VirtualNodeTcpConnectionPool.Builder()
    val MAXCONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConnections"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCONNECTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the matched descriptor's index, or null once the object has
        // no more fields. Unknown keys must be consumed with skipValue so the reader is left at
        // the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAXCONNECTIONS_DESCRIPTOR.index -> builder.maxConnections = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
