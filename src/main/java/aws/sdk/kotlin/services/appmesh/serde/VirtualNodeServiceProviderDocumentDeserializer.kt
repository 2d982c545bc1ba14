/*
 * Reads the JSON object for a virtual node service provider, which carries only the
 * virtualNodeName key, into a VirtualNodeServiceProvider. It uses the same descriptor-and-loop
 * pattern as the other deserializers in this package.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeServiceProvider
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualNodeServiceProviderDocument(deserializer: Deserializer): VirtualNodeServiceProvider {
    val builder = VirtualNodeServiceProvider.Builder()
    val VIRTUALNODENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualNodeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIRTUALNODENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                VIRTUALNODENAME_DESCRIPTOR.index -> builder.virtualNodeName = deserializeString()
                // Stopping at null and skipping every other key means
                // {"virtualNodeName":"a","x":1} yields a provider named a, with x ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
