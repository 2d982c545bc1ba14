/*
 * Writes a Backend union as a JSON object with the single member "virtualService", whose content
 * comes from serializeVirtualServiceBackendDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.Backend
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBackendDocument(serializer: Serializer, input: Backend) {
    val VIRTUALSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualService"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIRTUALSERVICE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exhaustive over the sealed arms. SdkUnknown holds nothing to write, so it throws
        // SerializationException instead of emitting an empty object.
        when (input) {
            is Backend.VirtualService -> field(VIRTUALSERVICE_DESCRIPTOR, input.value, ::serializeVirtualServiceBackendDocument)
            is Backend.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
