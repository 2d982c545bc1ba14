/*
 * Writes a MeshSpec as a JSON object, emitting egressFilter and serviceDiscovery through their own
 * struct writers.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.MeshSpec
import aws.sdk.kotlin.services.appmesh.serde.serializeEgressFilterDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMeshSpecDocument(serializer: Serializer, input: MeshSpec) {
    val EGRESSFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("egressFilter"))
    val SERVICEDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceDiscovery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EGRESSFILTER_DESCRIPTOR)
    field(SERVICEDISCOVERY_DESCRIPTOR)
    }

    // Fields are written in the order listed. A null field is left out entirely, so a MeshSpec
    // with neither field set produces an object with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference lets field open the nested object and run the writer on the value
        // inside it.
        input.egressFilter?.let { field(EGRESSFILTER_DESCRIPTOR, it, ::serializeEgressFilterDocument) }
        input.serviceDiscovery?.let { field(SERVICEDISCOVERY_DESCRIPTOR, it, ::serializeMeshServiceDiscoveryDocument) }
    }
}
