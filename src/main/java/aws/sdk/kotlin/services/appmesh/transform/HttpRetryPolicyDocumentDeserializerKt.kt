/*
 * Reads an HttpRetryPolicy from a JSON object by matching each member name against four
 * descriptors and filling a builder as the fields arrive, in any order. HTTP retry events stay
 * plain strings, TCP retry events become TcpRetryPolicyEvent values, and perRetryTimeout is handed
 * to deserializeDurationDocument. The builder is built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.HttpRetryPolicy
import aws.sdk.kotlin.services.appmesh.model.TcpRetryPolicyEvent
import aws.sdk.kotlin.services.appmesh.serde.deserializeDurationDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpRetryPolicyDocument(deserializer: Deserializer): HttpRetryPolicy {
    val builder = HttpRetryPolicy.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next recognised member, or null once the
            // object ends; members not described here take the else branch and are consumed by
            // skipValue without failing.
            when (findNextFieldIndex()) {
                HTTPRETRYEVENTS_DESCRIPTOR.index -> builder.httpRetryEvents = deserializer.deserializeList(HTTPRETRYEVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null elements are read and dropped rather than stored, so ["a", null,
                        // "b"] yields a two-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                MAXRETRIES_DESCRIPTOR.index -> builder.maxRetries = deserializeLong()
                PERRETRYTIMEOUT_DESCRIPTOR.index -> builder.perRetryTimeout = deserializeDurationDocument(deserializer)
                TCPRETRYEVENTS_DESCRIPTOR.index -> builder.tcpRetryEvents = deserializer.deserializeList(TCPRETRYEVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<TcpRetryPolicyEvent>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // Each element string is converted with TcpRetryPolicyEvent.fromValue,
                            // which reverses the .value string the serializer writes.
                            TcpRetryPolicyEvent.fromValue(deserializeString())
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees every field that was read, and build then
    // creates the result.
    builder.correctErrors()
    return builder.build()
}
