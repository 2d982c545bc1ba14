/*
 * Builds a TcpTimeout from a JSON object whose only known key, idle, holds a nested object read by
 * the duration reader. Other keys are passed over.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TcpTimeout
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a TcpTimeout from a JSON object; unknown keys are skipped. */
internal fun deserializeTcpTimeoutDocument(deserializer: Deserializer): TcpTimeout {
    val builder = TcpTimeout.Builder()
    val IDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idle"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets this same deserializer. It consumes the idle object in
                // place and leaves the stream at the next key of this object.
                IDLE_DESCRIPTOR.index -> builder.idle = deserializeDurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
