/*
 * Builds the JSON request body for UpdateVirtualService. It writes a clientToken string and the
 * spec object into a fresh JsonSerializer and returns the result as bytes.
 */
@file:JvmName("UpdateVirtualServiceOperationSerializerKt")

package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualServiceRequest
import aws.sdk.kotlin.services.appmesh.transform.serializeVirtualServiceSpecDocument
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateVirtualServiceOperationBody(context: ExecutionContext, input: UpdateVirtualServiceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(SPEC_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // clientToken is written in both branches: the caller's token if set, otherwise one
        // generated by the context's idempotency token provider. A request built without a token
        // therefore still carries one.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // spec is omitted when null; otherwise its nested object comes from
        // serializeVirtualServiceSpecDocument.
        input.spec?.let { field(SPEC_DESCRIPTOR, it, ::serializeVirtualServiceSpecDocument) }
    }
    return serializer.toByteArray()
}
