/*
 * Writes the JSON body for UpdateVirtualRouter as an object with clientToken and spec fields. The
 * descriptors declare the field names and kinds, and serializeStruct emits the fields in that
 * order.
 */
@file:JvmName("UpdateVirtualRouterOperationSerializerKt")

package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualRouterRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateVirtualRouterOperationBody(context: ExecutionContext, input: UpdateVirtualRouterRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. A field is written only where the block below
    // calls field with its descriptor.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTTOKEN_DESCRIPTOR)
            field(SPEC_DESCRIPTOR)
        }

    // clientToken is written in both branches of the next line, so the object always has that
    // field, even when spec is null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Without a client token, a fresh idempotency token is generated
            input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            // When spec is null, the field is omitted entirely. When it is present,
            // serializeVirtualRouterSpecDocument writes it as a nested object.
            input.spec?.let { field(SPEC_DESCRIPTOR, it, ::serializeVirtualRouterSpecDocument) }
        }
    return serializer.toByteArray()
}
