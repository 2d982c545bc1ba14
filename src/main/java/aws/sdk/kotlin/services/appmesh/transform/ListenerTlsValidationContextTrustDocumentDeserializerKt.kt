/*
 * Reads one JSON object into a ListenerTlsValidationContextTrust union by scanning its keys in a
 * loop. The keys "file" and "sds" map to the matching variant, and each member body goes to its
 * own document deserializer. The local value carries the result across loop iterations, and a
 * result that is still missing at the end becomes an exception.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsValidationContextTrust
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.serde.deserializeTlsValidationContextFileTrustDocument
import aws.sdk.kotlin.services.appmesh.serde.deserializeTlsValidationContextSdsTrustDocument

public fun deserializeListenerTlsValidationContextTrustDocument(deserializer: Deserializer): ListenerTlsValidationContextTrust {
    // Stays null until a key is read, and each later key overwrites it, so
    // {"file":{...},"sds":{...}} yields Sds.
    var value: ListenerTlsValidationContextTrust? = null
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val SDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is declared ignorable only on the reading side; the serializer never
        // writes it.
        trait(IgnoreKey("__type"))
        field(FILE_DESCRIPTOR)
        field(SDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FILE_DESCRIPTOR.index -> {
                    val s0 = deserializeTlsValidationContextFileTrustDocument(deserializer)
                    value = ListenerTlsValidationContextTrust.File(s0)
                }
                SDS_DESCRIPTOR.index -> {
                    val s0 = deserializeTlsValidationContextSdsTrustDocument(deserializer)
                    value = ListenerTlsValidationContextTrust.Sds(s0)
                }
                null -> break@loop
                else -> {
                    // An unrecognized key yields SdkUnknown only if no known key follows it, so
                    // {"x":1,"file":{...}} gives File. skipValue consumes the unknown value so the
                    // next key can be found.
                    value = ListenerTlsValidationContextTrust.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object {} leaves value null and ends here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ListenerTlsValidationContextTrust")
}
