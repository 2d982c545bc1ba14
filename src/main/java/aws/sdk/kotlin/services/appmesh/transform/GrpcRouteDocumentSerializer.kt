/*
 * Writes a GrpcRoute as a JSON object with the same four struct fields its deserializer reads,
 * passing each nested value to its own document serializer.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.GrpcRoute
import aws.sdk.kotlin.services.appmesh.serde.serializeGrpcRetryPolicyDocument
import aws.sdk.kotlin.services.appmesh.serde.serializeGrpcRouteActionDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGrpcRouteDocument(
   serializer: Serializer,
    input: GrpcRoute
) {
    // These JSON names must stay equal to the ones in deserializeGrpcRouteDocument, or a written
    // route will not read back into the same properties.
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
    // Each property is written only when it is non-null, so a null action, match, retryPolicy or
    // timeout produces no key at all rather than a JSON null. Present fields come out in the order
    // action, match, retryPolicy, timeout.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.action?.let { field(ACTION_DESCRIPTOR, it, ::serializeGrpcRouteActionDocument) }
        input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeGrpcRouteMatchDocument) }
        input.retryPolicy?.let { field(RETRYPOLICY_DESCRIPTOR, it, ::serializeGrpcRetryPolicyDocument) }
        input.timeout?.let { field(TIMEOUT_DESCRIPTOR, it, ::serializeGrpcTimeoutDocument) }
    }
}
