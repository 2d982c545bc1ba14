/*
 * Writes an HttpRetryPolicy as a JSON object with the same members that
 * deserializeHttpRetryPolicyDocument reads, leaving out any that are null. The duration is written
 * by serializeDurationDocument, the two event lists become JSON arrays of strings, and endStruct
 * closes the object after all members are written.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.HttpRetryPolicy
import aws.sdk.kotlin.services.appmesh.serde.serializeDurationDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeHttpRetryPolicyDocument(serializer: Serializer, input: HttpRetryPolicy) {
    val HTTPRETRYEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("httpRetryEvents"))
    val MAXRETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("maxRetries"))
    val PERRETRYTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("perRetryTimeout"))
    val TCPRETRYEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tcpRetryEvents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTTPRETRYEVENTS_DESCRIPTOR)
        field(MAXRETRIES_DESCRIPTOR)
        field(PERRETRYTIMEOUT_DESCRIPTOR)
        field(TCPRETRYEVENTS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.perRetryTimeout?.let { field(PERRETRYTIMEOUT_DESCRIPTOR, it, ::serializeDurationDocument) }
            input.maxRetries?.let { field(MAXRETRIES_DESCRIPTOR, it) }
            // A null list is left out entirely, while an empty list is still written as []; the
            // null check also lets the loop iterate the property directly.
            if (input.httpRetryEvents != null) {
                listField(HTTPRETRYEVENTS_DESCRIPTOR) {
                    for (el0 in input.httpRetryEvents) {
                        serializeString(el0)
                    }
                }
            }
            if (input.tcpRetryEvents != null) {
                listField(TCPRETRYEVENTS_DESCRIPTOR) {
                    for (el0 in input.tcpRetryEvents) {
                        // Enum entries are written as their value string, so each event
                        // round-trips through TcpRetryPolicyEvent.fromValue.
                        serializeString(el0.value)
                    }
                }
            }
        }
        .endStruct()
}
