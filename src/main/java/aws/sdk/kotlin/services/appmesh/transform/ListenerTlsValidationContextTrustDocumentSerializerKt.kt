/*
 * Writes a ListenerTlsValidationContextTrust union as a JSON object with exactly one key, "file"
 * or "sds", chosen by the variant. The member body is written by the matching document serializer.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsValidationContextTrust
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.serde.serializeTlsValidationContextFileTrustDocument
import aws.sdk.kotlin.services.appmesh.serde.serializeTlsValidationContextSdsTrustDocument

public fun serializeListenerTlsValidationContextTrustDocument(serializer: Serializer, input: ListenerTlsValidationContextTrust) {
    // These names must match the deserializer's so that a written value reads back as the same
    // variant.
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val SDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILE_DESCRIPTOR)
        field(SDS_DESCRIPTOR)
    }
    // SdkUnknown carries no payload to write, so it throws SerializationException instead of
    // producing an object; only File or Sds can be serialized.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        when (input) {
            is ListenerTlsValidationContextTrust.File -> field(FILE_DESCRIPTOR, input.value, ::serializeTlsValidationContextFileTrustDocument)
            is ListenerTlsValidationContextTrust.Sds -> field(SDS_DESCRIPTOR, input.value, ::serializeTlsValidationContextSdsTrustDocument)
            is ListenerTlsValidationContextTrust.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }.endStruct()
}
