/*
 * Reads a JSON object into a VirtualGatewayHttp2ConnectionPool, taking only the "maxRequests" key
 * and skipping every other key.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayHttp2ConnectionPool
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayHttp2ConnectionPoolDocument(deserializer: Deserializer): VirtualGatewayHttp2ConnectionPool {
    val builder = VirtualGatewayHttp2ConnectionPool.Builder()
    val MAXREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxRequests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXREQUESTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // maxRequests is read as an Int. If the key appears twice, the later value
                // overwrites the earlier one in the builder.
                MAXREQUESTS_DESCRIPTOR.index -> builder.maxRequests = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the whole object has been consumed, and build then produces the returned
    // model.
    builder.correctErrors()
    return builder.build()
}
