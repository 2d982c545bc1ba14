/*
 * Writes a VirtualServiceProvider union as a JSON object holding exactly one key, virtualNode or
 * virtualRouter. The body of that key is written by the matching nested document serializer. The
 * descriptors use the same keys the deserializer reads, so the output reads back to the same
 * variant.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceProvider
import aws.sdk.kotlin.services.appmesh.serde.serializeVirtualNodeServiceProviderDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeVirtualServiceProviderDocument(serializer: Serializer, input: VirtualServiceProvider) {
    val VIRTUALNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualNode"))
    val VIRTUALROUTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualRouter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIRTUALNODE_DESCRIPTOR)
        field(VIRTUALROUTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only one branch runs, so the object never carries both keys. SdkUnknown has no wire
        // form, so it throws SerializationException instead of writing an empty object.
        when (input) {
            is VirtualServiceProvider.VirtualNode -> field(VIRTUALNODE_DESCRIPTOR, input.value, ::serializeVirtualNodeServiceProviderDocument)
            is VirtualServiceProvider.VirtualRouter -> field(VIRTUALROUTER_DESCRIPTOR, input.value, ::serializeVirtualRouterServiceProviderDocument)
            is VirtualServiceProvider.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
