/*
 * Reads a ClientTlsCertificate union from a JSON object. A `file` key becomes File and an `sds`
 * key becomes Sds, each through the listener TLS certificate readers. Any other key becomes
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ClientTlsCertificate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeClientTlsCertificateDocument(deserializer: Deserializer): ClientTlsCertificate {
    // Stays null until a key is read. Each matching key overwrites it, so when several keys appear
    // the last one wins.
    var value: ClientTlsCertificate? = null
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val SDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Declares `__type` as a key to ignore, so a type tag next to the member is not treated as
        // an unknown key.
        trait(IgnoreKey("__type"))
        field(FILE_DESCRIPTOR)
        field(SDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILE_DESCRIPTOR.index -> value = ClientTlsCertificate.File(deserializeListenerTlsFileCertificateDocument(deserializer))
                SDS_DESCRIPTOR.index -> value = ClientTlsCertificate.Sds(deserializeListenerTlsSdsCertificateDocument(deserializer))
                null -> break@loop
                else -> {
                    // An unrecognized key still produces a value: its content is skipped and the
                    // result becomes SdkUnknown, unless a later known key replaces it.
                    value = ClientTlsCertificate.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object, such as {}, leaves value null and ends here with a
    // DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ClientTlsCertificate")
}
