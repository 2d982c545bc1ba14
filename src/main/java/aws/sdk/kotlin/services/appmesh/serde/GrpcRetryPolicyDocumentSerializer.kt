/*
 * Writes a GrpcRetryPolicy as a JSON object through the smithy Serializer. Each field descriptor
 * pairs a JSON key with its serial kind, and the object descriptor groups them for
 * serializeStruct. The struct block then emits members in the order it calls field or listField.
 * Null optional members are left out, and the timeout is delegated to serializeDurationDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcRetryPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGrpcRetryPolicyDocument(serializer: Serializer, input: GrpcRetryPolicy) {
    // These descriptors are rebuilt on every call, and the JsonSerialName of each one is the key
    // that appears in the output.
    val PERRETRYTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("perRetryTimeout"))
    val MAXRETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("maxRetries"))
    val HTTPRETRYEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("httpRetryEvents"))
    val TCPRETRYEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tcpRetryEvents"))
    val GRPCRETRYEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("grpcRetryEvents"))
    // Fields are registered here in alphabetical order, while the struct body below writes them in
    // its own order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRPCRETRYEVENTS_DESCRIPTOR)
        field(HTTPRETRYEVENTS_DESCRIPTOR)
        field(MAXRETRIES_DESCRIPTOR)
        field(PERRETRYTIMEOUT_DESCRIPTOR)
        field(TCPRETRYEVENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.perRetryTimeout?.let { field(PERRETRYTIMEOUT_DESCRIPTOR, it, ::serializeDurationDocument) }
        // Unlike the other members, maxRetries has no null guard, so it is written on every call.
        field(MAXRETRIES_DESCRIPTOR, input.maxRetries)
        if (input.httpRetryEvents != null) {
            listField(HTTPRETRYEVENTS_DESCRIPTOR) {
                for (el0 in input.httpRetryEvents) {
                    // Elements of httpRetryEvents are written as they are, while the tcp and grpc
                    // lists write each element's value.
                    serializeString(el0)
                }
            }
        }
        if (input.tcpRetryEvents != null) {
            listField(TCPRETRYEVENTS_DESCRIPTOR) {
                for (el0 in input.tcpRetryEvents) {
                    // An empty list still produces an empty JSON array, because only null skips
                    // the key.
                    serializeString(el0.value)
                }
            }
        }
        if (input.grpcRetryEvents != null) {
            listField(GRPCRETRYEVENTS_DESCRIPTOR) {
                for (el0 in input.grpcRetryEvents) {
                    serializeString(el0.value)
                }
            }
        }
    }
}
