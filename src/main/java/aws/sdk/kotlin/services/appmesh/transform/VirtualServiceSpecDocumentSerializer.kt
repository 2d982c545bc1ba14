/*
 * Writes a VirtualServiceSpec as a JSON object and hands the provider union to its own serializer.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceSpec
import aws.sdk.kotlin.services.appmesh.serde.serializeVirtualServiceProviderDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeVirtualServiceSpecDocument(serializer: Serializer, input: VirtualServiceSpec) {
    val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provider"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROVIDER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null provider omits the key and gives an empty object. A provider set to SdkUnknown
        // makes the nested serializer throw.
        input.provider?.let { field(PROVIDER_DESCRIPTOR, it, ::serializeVirtualServiceProviderDocument) }
    }
}
