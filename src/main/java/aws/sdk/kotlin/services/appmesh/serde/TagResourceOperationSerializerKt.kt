/*
 * Produces the TagResource JSON body: one object holding a tags array. Each TagRef is wrapped with
 * asSdkSerializable so serializeTagRefDocument writes it as an array element. The finished
 * serializer's bytes are returned for TagResourceOperationSerializer to wrap as the HTTP body.
 */
@file:JvmName("TagResourceOperationSerializerKt")

package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(TAGS_DESCRIPTOR) {
            // An empty tags list still writes the key, giving {"tags":[]}. Two tags give two
            // objects in list order.
            for (el0 in input.tags) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagRefDocument))
            }
        }
    }
    return serializer.toByteArray()
}
