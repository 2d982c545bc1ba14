/*
 * Reads a HealthCheckPolicy from a JSON object with seven known members. The thresholds and port
 * are Int, the interval and timeout milliseconds are Long, path is a String and protocol is a
 * PortProtocol enum. Keys may come in any order: each is matched by descriptor index, and unknown
 * keys are skipped.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HealthCheckPolicy
import aws.sdk.kotlin.services.appmesh.model.PortProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHealthCheckPolicyDocument(deserializer: Deserializer): HealthCheckPolicy {
    val builder = HealthCheckPolicy.Builder()
    // Thresholds and port use Integer kinds, while the two millisecond members use Long. A
    // millisecond value such as 3000000000, above the Int maximum of 2147483647, can therefore
    // still be read.
    val HEALTHYTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthyThreshold"))
    val INTERVALMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("intervalMillis"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protocol"))
    val TIMEOUTMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timeoutMillis"))
    val UNHEALTHYTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unhealthyThreshold"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEALTHYTHRESHOLD_DESCRIPTOR)
        field(INTERVALMILLIS_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(TIMEOUTMILLIS_DESCRIPTOR)
        field(UNHEALTHYTHRESHOLD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HEALTHYTHRESHOLD_DESCRIPTOR.index -> builder.healthyThreshold = deserializeInt()
                INTERVALMILLIS_DESCRIPTOR.index -> builder.intervalMillis = deserializeLong()
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                // protocol is read as a string and mapped to PortProtocol by fromValue.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = PortProtocol.fromValue(deserializeString())
                TIMEOUTMILLIS_DESCRIPTOR.index -> builder.timeoutMillis = deserializeLong()
                UNHEALTHYTHRESHOLD_DESCRIPTOR.index -> builder.unhealthyThreshold = deserializeInt()
                // The loop ends only when findNextFieldIndex returns null at the end of the
                // object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the JSON stay unset; correctErrors runs before build in every case.
    builder.correctErrors()
    return builder.build()
}
