/*
 * Writes a MeshServiceDiscovery as a JSON object, using the same ipPreference name and string kind
 * that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.appmesh.serde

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
        // A null ipPreference writes no field, leaving the struct empty; otherwise the enum's
        // value string is written.
        input.ipPreference?.let { field(IPPREFERENCE_DESCRIPTOR, it.value) }
    }
}
