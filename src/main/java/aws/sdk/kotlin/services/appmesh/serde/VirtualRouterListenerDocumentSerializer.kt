/*
 * Writes a VirtualRouterListener as a JSON object whose "portMapping" value is produced by
 * serializePortMappingDocument, mirroring the listener deserializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterListener
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualRouterListenerDocument(serializer: Serializer, input: VirtualRouterListener) {
    val PORTMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portMapping"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORTMAPPING_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When portMapping is null the key is left out, so the written object has no fields.
        // Otherwise the nested object is written through the function reference.
        input.portMapping?.let { field(PORTMAPPING_DESCRIPTOR, it, ::serializePortMappingDocument) }
    }
}
