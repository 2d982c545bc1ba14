/*
 * Writes a VirtualGatewaySpec as a JSON object. The optional backendDefaults and logging objects
 * and the listeners array are each written by their own document serializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewaySpec
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewaySpecDocument(serializer: Serializer, input: VirtualGatewaySpec) {
    val BACKENDDEFAULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("backendDefaults"))
    val LISTENERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listeners"))
    val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logging"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKENDDEFAULTS_DESCRIPTOR)
        field(LISTENERS_DESCRIPTOR)
        field(LOGGING_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // backendDefaults and logging are guarded with let, so a null value leaves the key out.
        input.backendDefaults?.let { field(BACKENDDEFAULTS_DESCRIPTOR, it, ::serializeVirtualGatewayBackendDefaultsDocument) }
        // listeners is written as an array on every call, even when it is empty. Each element is
        // wrapped by asSdkSerializable so that serializeVirtualGatewayListenerDocument writes it
        // in place, in list order.
        listField(LISTENERS_DESCRIPTOR) { for (el0 in input.listeners) serializeSdkSerializable(asSdkSerializable(el0, ::serializeVirtualGatewayListenerDocument)) }
        input.logging?.let { field(LOGGING_DESCRIPTOR, it, ::serializeVirtualGatewayLoggingDocument) }
    }
}
