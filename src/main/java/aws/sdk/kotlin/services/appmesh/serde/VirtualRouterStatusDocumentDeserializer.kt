/*
 * Reads a VirtualRouterStatus by walking the fields of a JSON object one at a time, filling a
 * builder, and then building the result.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterStatus
import aws.sdk.kotlin.services.appmesh.model.VirtualRouterStatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializer for document VirtualRouterStatus
 */
fun deserializeVirtualRouterStatusDocument(deserializer: Deserializer): VirtualRouterStatus {
    val builder = VirtualRouterStatus.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Only the "status" key is recognized and any other field is skipped; a null index
            // means the object has no more fields, which ends the loop.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                    .let { VirtualRouterStatusCode.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.apply { correctErrors() }.build()
}
