/*
 * Writes a VirtualRouterServiceProvider as a JSON object that holds at most one string key,
 * virtualRouterName, described by a single field descriptor.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterServiceProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualRouterServiceProviderDocument(serializer: Serializer, input: VirtualRouterServiceProvider) {
    val virtualRouterNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualRouterName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(virtualRouterNameDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When virtualRouterName is null, no key is written, which leaves an empty object rather
        // than an explicit null.
        input.virtualRouterName?.let{field(virtualRouterNameDescriptor, it)}
    }
}
