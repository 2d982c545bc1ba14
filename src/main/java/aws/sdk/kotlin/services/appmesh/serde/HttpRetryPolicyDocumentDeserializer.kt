/*
 * Reads one JSON object into an HttpRetryPolicy by walking its fields in whatever order they
 * arrive and setting the matching builder property. The field descriptors map JSON keys to the
 * indices that findNextFieldIndex returns. The two retry-event arrays are read element by element,
 * perRetryTimeout is delegated to deserializeDurationDocument, and the builder is finished once
 * the object ends.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpRetryPolicy
import aws.sdk.kotlin.services.appmesh.model.TcpRetryPolicyEvent
import aws.smithy.kotlin.runtime.serde.DeserializationException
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
        // Runs until findNextFieldIndex returns null at the end of the object, and keys not listed
        // in OBJ_DESCRIPTOR fall to skipValue so that unknown fields are consumed and ignored
        // instead of failing the read.
        loop@while(true) {
            when (findNextFieldIndex()) {
                HTTPRETRYEVENTS_DESCRIPTOR.index -> builder.httpRetryEvents =
                    deserializer.deserializeList(HTTPRETRYEVENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected with an exception rather
                            // than stored, so the resulting list never contains null entries.
                            val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'httpRetryEvents'.")
                        }
                            col0.add(el0)
                        }
                        col0
                    }
                MAXRETRIES_DESCRIPTOR.index -> builder.maxRetries = deserializeLong()
                PERRETRYTIMEOUT_DESCRIPTOR.index -> builder.perRetryTimeout = deserializeDurationDocument(deserializer)
                TCPRETRYEVENTS_DESCRIPTOR.index -> builder.tcpRetryEvents =
                    deserializer.deserializeList(TCPRETRYEVENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<TcpRetryPolicyEvent>()
                        while (hasNextElement()) {
                            // Each string is converted through TcpRetryPolicyEvent.fromValue, and
                            // a null element still throws before any conversion is attempted.
                            val el0 = TcpRetryPolicyEvent.fromValue(if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'tcpRetryEvents'.")
                        })
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read, so it sees the final builder state
    // before build produces the result.
    builder.correctErrors()
    return builder.build()
}
