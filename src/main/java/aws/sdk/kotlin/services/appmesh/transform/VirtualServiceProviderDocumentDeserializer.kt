/*
 * Reads a JSON object into the VirtualServiceProvider union, picking the variant from whichever
 * key is present. The loop asks the struct deserializer for the index of each next field and
 * builds the matching variant through the nested document reader. Every variant is stored in one
 * shared variable, which the final return checks.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceProvider
import aws.sdk.kotlin.services.appmesh.serde.deserializeVirtualNodeServiceProviderDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeVirtualServiceProviderDocument(deserializer: Deserializer): VirtualServiceProvider {
    var value: VirtualServiceProvider? = null
    val VIRTUALNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualNode"))
    val VIRTUALROUTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualRouter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is marked to be ignored, so it does not count as an unknown member.
        trait(IgnoreKey("__type"))
        field(VIRTUALNODE_DESCRIPTOR)
        field(VIRTUALROUTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each match overwrites value, so if both keys appear the later one wins:
                // virtualNode followed by virtualRouter yields VirtualRouter.
                VIRTUALNODE_DESCRIPTOR.index -> value = VirtualServiceProvider.VirtualNode(deserializeVirtualNodeServiceProviderDocument(deserializer))
                VIRTUALROUTER_DESCRIPTOR.index -> value = VirtualServiceProvider.VirtualRouter(deserializeVirtualRouterServiceProviderDocument(deserializer))

                null -> break@loop
                else -> {
                    // The unknown key's body is skipped so the reader stays aligned, and the
                    // result is marked SdkUnknown, although a known key read after it replaces
                    // that mark.
                    skipValue()
                    value = VirtualServiceProvider.SdkUnknown
                }
            }
        }
    }
    // An empty object leaves value null and ends here with an exception.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: VirtualServiceProvider")
}
