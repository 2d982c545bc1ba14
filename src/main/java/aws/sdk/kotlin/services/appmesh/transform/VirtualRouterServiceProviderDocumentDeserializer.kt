/*
 * Reads a JSON object into a VirtualRouterServiceProvider. It keeps only the virtualRouterName
 * string and skips every other key.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterServiceProvider
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualRouterServiceProviderDocument(deserializer: Deserializer): VirtualRouterServiceProvider {
    val builder = VirtualRouterServiceProvider.Builder()
    val virtualRouterNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualRouterName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(virtualRouterNameDescriptor)
    }
    // Each key is checked against the one registered descriptor. A match sets virtualRouterName,
    // null ends the loop at the close of the object, and any other key's value is skipped. Input
    // without the key yields a builder with no name set.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                virtualRouterNameDescriptor.index -> builder.virtualRouterName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
