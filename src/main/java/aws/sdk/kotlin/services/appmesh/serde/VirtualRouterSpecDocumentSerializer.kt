/*
 * Writes a VirtualRouterSpec as a JSON object whose only possible member is a "listeners" array,
 * and hands each element to serializeVirtualRouterListenerDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterSpec
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Serializer for document VirtualRouterSpec
 */
fun serializeVirtualRouterSpecDocument(serializer: Serializer, input: VirtualRouterSpec) {
    val LISTENERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listeners"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTENERS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // When listeners is null the key is left out entirely, so the object is closed with no
        // members rather than given a null value; an empty list still produces an empty array.
        if (input.listeners != null) {
            listField(LISTENERS_DESCRIPTOR) {
                for (el0 in input.listeners) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeVirtualRouterListenerDocument))
                }
            }
        }
    }.endStruct()
}
