/*
 * Writes a MeshServiceDiscovery as a JSON object whose only possible member is ipPreference.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.MeshServiceDiscovery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMeshServiceDiscoveryDocument(serializer: Serializer, input: MeshServiceDiscovery) {
    val IPPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipPreference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IPPREFERENCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ipPreference leaves the key out rather than writing null. Otherwise the enum's
        // value property is written as a string field.
        input.ipPreference?.let { field(IPPREFERENCE_DESCRIPTOR, it.value) }
    }
}
