/*
 * Writes a TlsValidationContextSdsTrust as a JSON object holding one "secretName" string, which is
 * the key the matching deserializer expects.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TlsValidationContextSdsTrust
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTlsValidationContextSdsTrustDocument(serializer: Serializer, input: TlsValidationContextSdsTrust) {

    // This JSON name must equal the deserializer's, or a written secret name would be skipped on
    // reading.
    val SECRETNAME_DESCRIPTOR  = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretName"))

val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SECRETNAME_DESCRIPTOR)

}

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // secretName is non-null and always written.
        field(SECRETNAME_DESCRIPTOR,input.secretName)

    }
}
