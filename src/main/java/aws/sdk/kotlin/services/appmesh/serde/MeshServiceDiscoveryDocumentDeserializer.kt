/*
 * Reads a JSON object into a MeshServiceDiscovery. It keeps only the ipPreference member and skips
 * any other key until findNextFieldIndex reports the end of the object.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.IpPreference
import aws.sdk.kotlin.services.appmesh.model.MeshServiceDiscovery
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMeshServiceDiscoveryDocument(deserializer: Deserializer): MeshServiceDiscovery {
    val builder = MeshServiceDiscovery.Builder()
    val IPPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipPreference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPPREFERENCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // fromValue turns the raw string into an IpPreference, so the model holds the enum
                // form rather than the text; how an unrecognised string ends up depends on
                // fromValue.
                IPPREFERENCE_DESCRIPTOR.index -> builder.ipPreference = IpPreference.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
