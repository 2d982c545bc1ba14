/*
 * Reads a JSON object into an HttpRoute by sending each of four keys, "action", "match",
 * "retryPolicy" and "timeout", to its own nested deserializer. After the loop, the builder goes
 * through correctErrors and build. The action is read by deserializeHttpRouteActionDocument, so
 * weighted targets pass through that function's list loop. Keys may arrive in any order, and each
 * one is handled when findNextFieldIndex reports it.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpRoute
import aws.sdk.kotlin.services.appmesh.transform.deserializeHttpTimeoutDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpRouteDocument(deserializer: Deserializer): HttpRoute {
    val builder = HttpRoute.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val RETRYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryPolicy"))
    val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(RETRYPOLICY_DESCRIPTOR)
        field(TIMEOUT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested call reads from the same deserializer and consumes its whole
                // sub-object before the loop looks for the next key. A repeated key overwrites the
                // earlier value on the builder.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeHttpRouteActionDocument(deserializer)
                MATCH_DESCRIPTOR.index -> builder.match = deserializeHttpRouteMatchDocument(deserializer)
                RETRYPOLICY_DESCRIPTOR.index -> builder.retryPolicy = deserializeHttpRetryPolicyDocument(deserializer)
                // The timeout reader is imported from the transform package, while the other three
                // resolve in this serde package.
                TIMEOUT_DESCRIPTOR.index -> builder.timeout = deserializeHttpTimeoutDocument(deserializer)
                // As in the action deserializer, the loop ends at null and unknown keys are
                // skipped, so extra fields in a response do not fail the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
