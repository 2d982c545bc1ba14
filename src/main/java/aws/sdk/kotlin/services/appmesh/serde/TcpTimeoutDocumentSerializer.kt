/*
 * Writes a TcpTimeout as a JSON object whose one possible key, idle, carries a nested duration
 * object.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TcpTimeout
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a TcpTimeout as a JSON object; null members are left out. */
internal fun serializeTcpTimeoutDocument(serializer: Serializer, input: TcpTimeout) {
    val IDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idle"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // serializeDurationDocument writes the duration into this same serializer. When idle is
        // null the output is an empty object.
        input.idle?.let { field(IDLE_DESCRIPTOR, it, ::serializeDurationDocument) }
    }
}
