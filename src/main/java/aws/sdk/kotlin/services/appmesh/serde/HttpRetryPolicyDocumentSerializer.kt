/*
 * Writes an HttpRetryPolicy as a JSON object, the counterpart of
 * deserializeHttpRetryPolicyDocument, using the same four key names.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpRetryPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are emitted in the order of these statements, not descriptor order, and a null
        // perRetryTimeout is omitted while a present one is written as a nested object via
        // serializeDurationDocument.
        input.perRetryTimeout?.let { field(PERRETRYTIMEOUT_DESCRIPTOR, it, ::serializeDurationDocument) }
        field(MAXRETRIES_DESCRIPTOR, input.maxRetries)
        // A null list skips the key, but an empty list still opens the field and writes an array
        // with no elements.
        input.httpRetryEvents?.let { col0 ->
            listField(HTTPRETRYEVENTS_DESCRIPTOR) {
                for (el0 in col0) {
                    serializeString(el0)
                }
            }
        }
        input.tcpRetryEvents?.let { col0 ->
            listField(TCPRETRYEVENTS_DESCRIPTOR) {
                for (el0 in col0) {
                    // Each enum entry is written as its value string, the same form
                    // TcpRetryPolicyEvent.fromValue reads back.
                    serializeString(el0.value)
                }
            }
        }
    }
}
