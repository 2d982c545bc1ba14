/*
 * Reads BackendDefaults from a JSON object. The "clientPolicy" member is handed to
 * deserializeClientPolicyDocument on the same deserializer, and every other key is skipped before
 * building.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.BackendDefaults
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBackendDefaultsDocument(deserializer: Deserializer): BackendDefaults {
    val builder = BackendDefaults.Builder()
    val CLIENTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTPOLICY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader continues on the shared deserializer, so it must consume the
                // whole clientPolicy object before this loop asks for the next key.
                CLIENTPOLICY_DESCRIPTOR.index -> builder.clientPolicy = deserializeClientPolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
