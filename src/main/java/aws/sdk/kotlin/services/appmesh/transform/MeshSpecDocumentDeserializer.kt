/*
 * Reads a MeshSpec from a JSON object by handing each recognised key to the nested reader for that
 * struct. The result is built once the object ends.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.MeshSpec
import aws.sdk.kotlin.services.appmesh.serde.deserializeEgressFilterDocument
import aws.sdk.kotlin.services.appmesh.serde.deserializeMeshServiceDiscoveryDocument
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

    // Each pass asks for the next key's descriptor index, and null means the end of the object was
    // reached. Keys not listed in OBJ_DESCRIPTOR are skipped whole rather than causing a failure.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested reader receives the same deserializer, so it consumes the value from
                // the current position and the loop resumes at the following key.
                EGRESSFILTER_DESCRIPTOR.index -> builder.egressFilter = deserializeEgressFilterDocument(deserializer)
                SERVICEDISCOVERY_DESCRIPTOR.index -> builder.serviceDiscovery = deserializeMeshServiceDiscoveryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
