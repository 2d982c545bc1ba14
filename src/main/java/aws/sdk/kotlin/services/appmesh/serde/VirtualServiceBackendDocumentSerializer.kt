/*
 * Writes a VirtualServiceBackend as a JSON object with virtualServiceName and an optional nested
 * clientPolicy, which serializeClientPolicyDocument writes.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceBackend
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Serializer for document VirtualServiceBackend
 */
fun serializeVirtualServiceBackendDocument(serializer: Serializer, input: VirtualServiceBackend) {
    val CLIENTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientPolicy"))
    val VIRTUALSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualServiceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTPOLICY_DESCRIPTOR)
        field(VIRTUALSERVICENAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Output order follows these calls, not the descriptor list above, so virtualServiceName
        // is written first and clientPolicy second.
        field(VIRTUALSERVICENAME_DESCRIPTOR, input.virtualServiceName)
        // clientPolicy is written only when it is non-null; a null policy leaves out the key
        // instead of writing a JSON null.
        input.clientPolicy?.let { field(CLIENTPOLICY_DESCRIPTOR, it, ::serializeClientPolicyDocument) }
    }.endStruct()
}
