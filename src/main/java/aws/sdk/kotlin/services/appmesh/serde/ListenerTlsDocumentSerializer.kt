/*
 * Writes a ListenerTls as a JSON object under the same field names its deserializer reads. Mode is
 * always written. Certificate and validation are emitted only when present, and each is delegated
 * to its own document serializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListenerTlsDocument(serializer: Serializer, input: ListenerTls) {
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificate"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mode"))
    val VALIDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("validation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(VALIDATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Mode is read with no null check, so the input must carry it. It is written first even
        // though certificate comes first in the descriptor.
        field(MODE_DESCRIPTOR, input.mode.value)
        // A null certificate omits the key entirely instead of writing a JSON null. Validation
        // below follows the same rule.
        input.certificate?.let { field(CERTIFICATE_DESCRIPTOR, it, ::serializeListenerTlsCertificateDocument) }
        input.validation?.let { field(VALIDATION_DESCRIPTOR, it, ::serializeListenerTlsValidationContextDocument) }
    }
}
