/*
 * Reads a union-shaped JSON object into one VirtualServiceProvider variant. A "virtualNode" key
 * yields VirtualNode, a "virtualRouter" key yields VirtualRouter, and any other key yields
 * SdkUnknown after its value is skipped. Each branch overwrites result, so if several keys appear,
 * the last one read decides the variant.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceProvider
import aws.sdk.kotlin.services.appmesh.transform.deserializeVirtualRouterServiceProviderDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVirtualServiceProviderDocument(deserializer: Deserializer): VirtualServiceProvider {
    var result: VirtualServiceProvider? = null

    val VIRTUALNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualNode"))
    val VIRTUALROUTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualRouter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Keeps a "__type" key out of the else branch, so that key alone does not turn the result
        // into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(VIRTUALNODE_DESCRIPTOR)
        field(VIRTUALROUTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                VIRTUALNODE_DESCRIPTOR.index -> result = VirtualServiceProvider.VirtualNode(deserializeVirtualNodeServiceProviderDocument(deserializer))
                VIRTUALROUTER_DESCRIPTOR.index -> result = VirtualServiceProvider.VirtualRouter(deserializeVirtualRouterServiceProviderDocument(deserializer))
                null -> break@loop
                else -> result = VirtualServiceProvider.SdkUnknown.also { skipValue() }
            }
        }
    }

    // With no recognized or unknown member, result stays null and this throws. For example, {}
    // throws, while {"virtualNode": {...}} returns VirtualNode.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: VirtualServiceProvider")
}
