/*
 * Reads one JSON object into a GrpcRoute. Each nested struct (action, match, retryPolicy, timeout)
 * is handed to its own document deserializer on the same stream, and the results are collected in
 * a builder.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.GrpcRoute
import aws.sdk.kotlin.services.appmesh.serde.deserializeGrpcRetryPolicyDocument
import aws.sdk.kotlin.services.appmesh.serde.deserializeGrpcRouteActionDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGrpcRouteDocument(deserializer: Deserializer): GrpcRoute {
    val builder = GrpcRoute.Builder()
    // The descriptors are rebuilt on every call, and the when below compares the reported field
    // index against their index values.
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
    // Keys can come in any order. A null index ends the object, and keys not registered in
    // OBJ_DESCRIPTOR are skipped instead of failing the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeGrpcRouteActionDocument(deserializer)
                MATCH_DESCRIPTOR.index -> builder.match = deserializeGrpcRouteMatchDocument(deserializer)
                RETRYPOLICY_DESCRIPTOR.index -> builder.retryPolicy = deserializeGrpcRetryPolicyDocument(deserializer)
                TIMEOUT_DESCRIPTOR.index -> builder.timeout = deserializeGrpcTimeoutDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing key leaves its builder property unset. A repeated key keeps its last value,
    // because each match reassigns the property.
    return builder.build()
}
