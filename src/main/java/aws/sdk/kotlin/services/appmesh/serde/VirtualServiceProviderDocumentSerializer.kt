/*
 * Writes a VirtualServiceProvider union as a JSON object with exactly one key, chosen by its
 * runtime variant: VirtualNode goes under "virtualNode" and VirtualRouter under "virtualRouter".
 * The variant's value goes to the matching nested serializer through field. SdkUnknown, which the
 * deserializer produces for unrecognized keys, cannot be written back and throws
 * SerializationException.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceProvider
import aws.sdk.kotlin.services.appmesh.transform.serializeVirtualRouterServiceProviderDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVirtualServiceProviderDocument(serializer: Serializer, input: VirtualServiceProvider) {
    val VIRTUALNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualNode"))
    val VIRTUALROUTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualRouter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIRTUALNODE_DESCRIPTOR)
        field(VIRTUALROUTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when(input) {
            is VirtualServiceProvider.VirtualNode -> {
                // field writes the "virtualNode" key and then calls the referenced serializer to
                // write input.value as that key's nested object.
                field(VIRTUALNODE_DESCRIPTOR, input.value, ::serializeVirtualNodeServiceProviderDocument)
            }
            is VirtualServiceProvider.VirtualRouter -> {
                field(VIRTUALROUTER_DESCRIPTOR, input.value, ::serializeVirtualRouterServiceProviderDocument)
            }
            is VirtualServiceProvider.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
