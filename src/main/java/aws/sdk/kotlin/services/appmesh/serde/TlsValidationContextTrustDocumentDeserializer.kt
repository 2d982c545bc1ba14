/*
 * Decodes the TlsValidationContextTrust union from a JSON object. Each recognized key ("acm",
 * "file" or "sds") passes the same deserializer to that member's reader and wraps the result in
 * the matching variant. An unrecognized key yields SdkUnknown, and an object with no member key
 * throws.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TlsValidationContextTrust
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeTlsValidationContextTrustDocument(deserializer: Deserializer): TlsValidationContextTrust {
    
    var result: TlsValidationContextTrust? = null
    

val ACM_DESCRIPTOR  = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acm"))
val FILE_DESCRIPTOR  = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
val SDS_DESCRIPTOR  = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))

val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // IgnoreKey makes the JSON reader pass over a "__type" key instead of reporting it as a field,
    // so it never reaches the else branch and becomes SdkUnknown.
    trait(IgnoreKey("__type"))

    field(ACM_DESCRIPTOR)
    field(FILE_DESCRIPTOR)
    field(SDS_DESCRIPTOR)

}

deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    while (true) {
        when (findNextFieldIndex()) {
            // Each match overwrites result, so with several keys the last one wins, e.g.
            // {"acm":{...},"sds":{...}} gives Sds.
            ACM_DESCRIPTOR.index -> result = TlsValidationContextTrust.Acm(deserializeTlsValidationContextAcmTrustDocument(deserializer))
            FILE_DESCRIPTOR.index -> result = TlsValidationContextTrust.File(deserializeTlsValidationContextFileTrustDocument(deserializer))
            SDS_DESCRIPTOR.index -> result = TlsValidationContextTrust.Sds(deserializeTlsValidationContextSdsTrustDocument(deserializer))
            null -> break

            else -> {
                result = TlsValidationContextTrust.SdkUnknown
                skipValue()
            }
        }
    }
}
    // Result is still null only when no member key was read, e.g. for {}.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: TlsValidationContextTrust")
}
