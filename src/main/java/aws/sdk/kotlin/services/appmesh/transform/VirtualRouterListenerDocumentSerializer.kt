/*
 * Writes a VirtualRouterListener as a JSON object whose only declared field, portMapping, is
 * written through serializePortMappingDocument inside serializeStruct.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterListener
import aws.sdk.kotlin.services.appmesh.serde.serializePortMappingDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualRouterListenerDocument(serializer: Serializer, input: VirtualRouterListener) {
    val portMappingDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portMapping"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(portMappingDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null portMapping writes no key at all, so the output is an empty object. The field
        // overload that takes a function reference writes the nested struct.
        input.portMapping?.let{field(portMappingDescriptor, it, ::serializePortMappingDocument)}
    }
}
