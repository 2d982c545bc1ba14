/*
 * Reads a VirtualGatewayClientTlsCertificate union from a JSON object by looping over its keys.
 * The "file" key maps to the File variant and "sds" to the Sds variant, each read by the matching
 * listener certificate deserializer. Any other key becomes SdkUnknown and its value is skipped,
 * while "__type" is ignored through the descriptor trait.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayClientTlsCertificate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVirtualGatewayClientTlsCertificateDocument(deserializer: Deserializer): VirtualGatewayClientTlsCertificate {
    // Stays null until a key is read. If the object holds several keys, each one overwrites this,
    // so the last key decides the variant.
    var value: VirtualGatewayClientTlsCertificate? = null
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val SDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(FILE_DESCRIPTOR)
        field(SDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, which means the object has no
        // more fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILE_DESCRIPTOR.index -> value = VirtualGatewayClientTlsCertificate.File(deserializeVirtualGatewayListenerTlsFileCertificateDocument(deserializer))
                SDS_DESCRIPTOR.index -> value = VirtualGatewayClientTlsCertificate.Sds(deserializeVirtualGatewayListenerTlsSdsCertificateDocument(deserializer))
                null -> break@loop
                else -> {
                    value = VirtualGatewayClientTlsCertificate.SdkUnknown
                    // The value must be skipped so the next findNextFieldIndex call starts at the
                    // following key.
                    skipValue()
                }
            }
        }
    }
    // An empty object such as {} leaves value null, so reading it throws instead of returning a
    // union with no variant.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: VirtualGatewayClientTlsCertificate")
}
