/*
 * Writes BackendDefaults as a JSON object, nesting the client policy through
 * serializeClientPolicyDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.BackendDefaults
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBackendDefaultsDocument(serializer: Serializer, input: BackendDefaults) {
    val CLIENTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTPOLICY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clientPolicy is left out entirely, so the result is an empty object {} rather
        // than a "clientPolicy": null entry.
        input.clientPolicy?.let { field(CLIENTPOLICY_DESCRIPTOR, it, ::serializeClientPolicyDocument) }
    }
}
