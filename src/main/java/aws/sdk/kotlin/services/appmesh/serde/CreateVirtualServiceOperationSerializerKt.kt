/*
 * Builds the JSON request body for creating a virtual service. Four field descriptors fix the JSON
 * key names, and an object descriptor groups them so that serializeStruct can write the members in
 * order. The execution context supplies the idempotency token provider used for clientToken. The
 * spec and each tag are handed to their own document serializers, and the finished bytes are
 * returned.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.CreateVirtualServiceRequest
import aws.sdk.kotlin.services.appmesh.transform.serializeVirtualServiceSpecDocument
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateVirtualServiceOperationBody(context: ExecutionContext, input: CreateVirtualServiceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val VIRTUALSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualServiceName"))

    // The same descriptor instances registered here must be the ones passed to field() below,
    // because the struct writer identifies members by descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(SPEC_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VIRTUALSERVICENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fall back to a generated idempotency token when the caller gave none
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
            ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.spec?.let { field(SPEC_DESCRIPTOR, it, ::serializeVirtualServiceSpecDocument) }
        // A null tags list leaves the key out entirely. An empty list still opens a list field,
        // but it writes no elements.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped as an SdkSerializable so the list writer can call
                    // serializeTagRefDocument for that element.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagRefDocument))
                }
            }
        }
        // The name is written without a null check, unlike the optional members above.
        field(VIRTUALSERVICENAME_DESCRIPTOR, input.virtualServiceName)
    }

    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
