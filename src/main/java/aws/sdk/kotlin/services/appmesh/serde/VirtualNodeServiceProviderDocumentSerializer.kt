/*
 * Writes a VirtualNodeServiceProvider as a JSON object, the inverse of
 * deserializeVirtualNodeServiceProviderDocument. Both use the same virtualNodeName key, so this
 * output reads back through that function.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeServiceProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualNodeServiceProviderDocument(serializer: Serializer, input: VirtualNodeServiceProvider) {
    val VIRTUALNODENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualNodeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIRTUALNODENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The descriptor supplies the JSON key, so input.virtualNodeName is written under
        // "virtualNodeName".
        field(VIRTUALNODENAME_DESCRIPTOR, input.virtualNodeName)
    }
}
