/*
 * Writes a ClientPolicy as a JSON object whose only possible member is "tls", serialized by
 * serializeClientPolicyTlsDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ClientPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeClientPolicyDocument(serializer: Serializer, input: ClientPolicy) {
    val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TLS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When tls is null the member is omitted, producing {}; the descriptor name must stay
        // equal to the "tls" key the reader looks up.
        input.tls?.let { field(TLS_DESCRIPTOR, it, ::serializeClientPolicyTlsDocument) }
    }
}
