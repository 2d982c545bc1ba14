/*
 * Writes an HttpRoute as a JSON object whose action, match, retryPolicy and timeout keys each hold
 * a nested struct. Every call builds the four field descriptors and gathers them into an object
 * descriptor that frames the struct. Each non-null property is then passed, with its descriptor,
 * to its own serialize function, which writes the nested object through the same serializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpRoute
import aws.sdk.kotlin.services.appmesh.transform.serializeHttpRouteMatchDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeHttpRouteDocument(serializer: Serializer, input: HttpRoute) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so an HttpRoute with nothing set yields an empty object.
        // These calls write match before action, so the order comes from the calls and not from
        // the descriptor list.
        input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeHttpRouteMatchDocument) }
        input.action?.let { field(ACTION_DESCRIPTOR, it, ::serializeHttpRouteActionDocument) }
        input.retryPolicy?.let { field(RETRYPOLICY_DESCRIPTOR, it, ::serializeHttpRetryPolicyDocument) }
        input.timeout?.let { field(TIMEOUT_DESCRIPTOR, it, ::serializeHttpTimeoutDocument) }
    }
}
