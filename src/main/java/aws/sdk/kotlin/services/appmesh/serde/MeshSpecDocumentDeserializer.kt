/*
 * Reads a JSON object into a MeshSpec and hands each nested struct member to its own document
 * deserializer, skipping unknown keys. Both nested readers get the same deserializer, so each one
 * reads its inner object from the current stream position. The outer loop then asks for the next
 * field.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.MeshSpec
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMeshSpecDocument(deserializer: Deserializer): MeshSpec {
    val builder = MeshSpec.Builder()
    val EGRESSFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("egressFilter"))
    val SERVICEDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceDiscovery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EGRESSFILTER_DESCRIPTOR)
        field(SERVICEDISCOVERY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested reader is given the outer deserializer rather than a new one, so it
                // picks up at the egressFilter value just located.
                EGRESSFILTER_DESCRIPTOR.index -> builder.egressFilter = deserializeEgressFilterDocument(deserializer)
                // deserializeMeshServiceDiscoveryDocument runs its own field loop over the inner
                // object and returns a built MeshServiceDiscovery, which is stored on the builder
                // unchanged.
                SERVICEDISCOVERY_DESCRIPTOR.index -> builder.serviceDiscovery = deserializeMeshServiceDiscoveryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
