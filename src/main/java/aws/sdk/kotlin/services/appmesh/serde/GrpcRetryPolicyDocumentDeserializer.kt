/*
 * Reads a GrpcRetryPolicy from a JSON object into a builder. Descriptors for five members are
 * registered, and a loop asks the deserializer for the index of each next member, dispatching to
 * the matching parser. The three event lists are read element by element, and perRetryTimeout is
 * passed to deserializeDurationDocument. Unrecognized members are skipped, and the loop ends when
 * no members remain. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcRetryPolicy
import aws.sdk.kotlin.services.appmesh.model.GrpcRetryPolicyEvent
import aws.sdk.kotlin.services.appmesh.model.TcpRetryPolicyEvent
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGrpcRetryPolicyDocument(deserializer: Deserializer): GrpcRetryPolicy {
    // The builder is filled as members arrive, so their order in the input doesn't matter, and a
    // repeated key overwrites the earlier value.
    val builder = GrpcRetryPolicy.Builder()
    val FD_GRPCRETRYEVENTS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("grpcRetryEvents"))
    val FD_HTTPRETRYEVENTS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("httpRetryEvents"))
    val FD_MAXRETRIES = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("maxRetries"))
    val FD_PERRETRYTIMEOUT = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("perRetryTimeout"))
    val FD_TCPRETRYEVENTS = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tcpRetryEvents"))
    // findNextFieldIndex matches members by these descriptors' indices, so a descriptor not
    // registered here is never dispatched.
    val descriptor = SdkObjectDescriptor.build {
        field(FD_GRPCRETRYEVENTS)
        field(FD_HTTPRETRYEVENTS)
        field(FD_MAXRETRIES)
        field(FD_PERRETRYTIMEOUT)
        field(FD_TCPRETRYEVENTS)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            // A null result means the object has no more members. Any other unmatched index falls
            // to skipValue, so unknown keys are consumed without failing.
            when (findNextFieldIndex()) {
                FD_GRPCRETRYEVENTS.index -> {
                    builder.grpcRetryEvents = deserializer.deserializeList(FD_GRPCRETRYEVENTS) {
                        val col0 = mutableListOf<GrpcRetryPolicyEvent>()
                        while (hasNextElement()) {
                            // A null list element aborts the whole read instead of being dropped,
                            // so ["cancelled", null] throws DeserializationException.
                            val el0 = if (nextHasValue()) {
                                GrpcRetryPolicyEvent.fromValue(deserializeString())
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'grpcRetryEvents'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                FD_HTTPRETRYEVENTS.index -> {
                    // Unlike the gRPC and TCP lists, HTTP retry events stay raw strings with no
                    // enum mapping.
                    builder.httpRetryEvents = deserializer.deserializeList(FD_HTTPRETRYEVENTS) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'httpRetryEvents'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // maxRetries is read as a Long, matching its SerialKind.Long descriptor.
                FD_MAXRETRIES.index -> builder.maxRetries = deserializeLong()
                // The same deserializer is passed on, so the nested duration object is consumed
                // before the loop asks for the next member.
                FD_PERRETRYTIMEOUT.index -> builder.perRetryTimeout = deserializeDurationDocument(deserializer)
                FD_TCPRETRYEVENTS.index -> {
                    builder.tcpRetryEvents = deserializer.deserializeList(FD_TCPRETRYEVENTS) {
                        val col0 = mutableListOf<TcpRetryPolicyEvent>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                TcpRetryPolicyEvent.fromValue(deserializeString())
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'tcpRetryEvents'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // The label exits the outer while from inside the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it sees every member that was read, just before build
    // creates the result.
    builder.correctErrors()
    return builder.build()
}
