/*
 * Writes ClientPolicyTls as a JSON object, emitting each of certificate, enforce, ports and
 * validation only when it is non-null. Nested structures are delegated to their own serializers.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ClientPolicyTls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeClientPolicyTlsDocument(serializer: Serializer, input: ClientPolicyTls) {
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificate"))
    val ENFORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enforce"))
    val PORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ports"))
    val VALIDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("validation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(ENFORCE_DESCRIPTOR)
        field(PORTS_DESCRIPTOR)
        field(VALIDATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.certificate?.let { field(CERTIFICATE_DESCRIPTOR, it, ::serializeClientTlsCertificateDocument) }
        // enforce set to false is still written, since only null is skipped.
        input.enforce?.let { field(ENFORCE_DESCRIPTOR, it) }
        // A non-null ports list always opens the array, so an empty list is written as [] instead
        // of being left out. Each element is written as an int in list order, e.g. [443, 8443].
        input.ports?.let { list0 ->
            listField(PORTS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeInt(el0)
                }
            }
        }
        input.validation?.let { field(VALIDATION_DESCRIPTOR, it, ::serializeTlsValidationContextDocument) }
    }
}
