/*
 * Builds the JSON request body for creating a virtual node: four field descriptors are gathered
 * into one object descriptor, and a struct is written against them. The nested spec and each tag
 * are handed to their own document serializers, and the finished bytes are returned. clientToken
 * is always written, either from the caller or freshly generated, while spec, tags and
 * virtualNodeName appear only when non-null.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.CreateVirtualNodeRequest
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

internal fun serializeCreateVirtualNodeOperationBody(
        context: ExecutionContext,
        input: CreateVirtualNodeRequest
  ): ByteArray {
        val serializer = JsonSerializer()

        // These descriptors are created inside the function, so they are rebuilt on every call;
        // their JSON names become the keys in the body.
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val VIRTUALNODENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualNodeName"))
    // Every descriptor passed to field or listField in the struct below is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTTOKEN_DESCRIPTOR)
    field(SPEC_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VIRTUALNODENAME_DESCRIPTOR)
    
        } 
		serializer.serializeStruct(OBJ_DESCRIPTOR) {
                val inputVal = input.clientToken
                if(inputVal != null) {
                    field(CLIENTTOKEN_DESCRIPTOR, inputVal)
                } else {
                    // No token supplied by the caller, so generate one for idempotency
                    field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
                }
        input.spec?.let { field(SPEC_DESCRIPTOR, it, ::serializeVirtualNodeSpecDocument) }
    input.tags?.let {
                    // A non-null but empty tags list still writes an empty "tags" array.
                    listField(TAGS_DESCRIPTOR) {
                        for (el0 in it) {
                            serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagRefDocument))
                        }
                    }
                }
    input.virtualNodeName?.let { field(VIRTUALNODENAME_DESCRIPTOR, it) }
    
            }

        // The bytes are read only after serializeStruct's block has finished writing the whole
        // object.
        return serializer.toByteArray()
    }
