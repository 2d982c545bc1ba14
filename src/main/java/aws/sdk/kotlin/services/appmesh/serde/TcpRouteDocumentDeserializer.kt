/*
 * Reads a TcpRoute from a JSON object. Each of its three nested members, action, match and
 * timeout, is delegated to its own document deserializer on the shared Deserializer, and the
 * results are stored on a builder.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TcpRoute
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a TcpRoute from a JSON object; unknown keys are skipped. */
internal fun deserializeTcpRouteDocument(deserializer: Deserializer): TcpRoute {
    val builder = TcpRoute.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(TIMEOUT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The action reader parses the weightedTargets array itself, so a null element
                // inside action makes this whole call fail with DeserializationException.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeTcpRouteActionDocument(deserializer)
                MATCH_DESCRIPTOR.index -> builder.match = deserializeTcpRouteMatchDocument(deserializer)
                TIMEOUT_DESCRIPTOR.index -> builder.timeout = deserializeTcpTimeoutDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members missing from the input remain unset when correctErrors() and build() run. For
    // example, {"action":{…}} leaves match and timeout unset.
    builder.correctErrors()
    return builder.build()
}
