/*
 * Reads a VirtualServiceSpec object whose only recognised key, provider, holds the union that is
 * handed to the provider document reader. Other keys are skipped, and the loop ends when the
 * object closes.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceSpec
import aws.sdk.kotlin.services.appmesh.serde.deserializeVirtualServiceProviderDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeVirtualServiceSpecDocument(deserializer: Deserializer): VirtualServiceSpec {
    val builder = VirtualServiceSpec.Builder()
    val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provider"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROVIDER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader throws if the provider object has no virtualNode,
                // virtualRouter or unknown key, so an empty provider fails the whole spec.
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeVirtualServiceProviderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
