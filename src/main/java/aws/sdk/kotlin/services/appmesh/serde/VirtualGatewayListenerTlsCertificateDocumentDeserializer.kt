/*
 * Reads a tagged-union JSON object into one VirtualGatewayListenerTlsCertificate variant. The key
 * that appears (acm, file or sds) picks the variant, and that variant's document deserializer
 * parses the nested object. Unrecognized keys produce SdkUnknown, and an object with no keys
 * raises DeserializationException.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsCertificate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayListenerTlsCertificateDocument(deserializer: Deserializer): VirtualGatewayListenerTlsCertificate {
    var value: VirtualGatewayListenerTlsCertificate? = null
    val ACM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acm"))
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val SDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Marks "__type" as a key to ignore rather than match against the member descriptors.
        trait(IgnoreKey("__type"))
        field(ACM_DESCRIPTOR)
        field(FILE_DESCRIPTOR)
        field(SDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch overwrites value, so when several member keys appear, the last one
                // read decides the variant. For example, an object with acm followed by sds yields
                // Sds.
                ACM_DESCRIPTOR.index -> value = VirtualGatewayListenerTlsCertificate.Acm(deserializeVirtualGatewayListenerTlsAcmCertificateDocument(deserializer))
                FILE_DESCRIPTOR.index -> value = VirtualGatewayListenerTlsCertificate.File(deserializeVirtualGatewayListenerTlsFileCertificateDocument(deserializer))
                SDS_DESCRIPTOR.index -> value = VirtualGatewayListenerTlsCertificate.Sds(deserializeVirtualGatewayListenerTlsSdsCertificateDocument(deserializer))
                null -> break@loop
                else -> {
                    // An unrecognized key sets SdkUnknown and then skips its value. A known key
                    // read later replaces it.
                    value = VirtualGatewayListenerTlsCertificate.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // value stays null only when no key was read, as with an empty object {}, and that case throws
    // instead of returning.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: VirtualGatewayListenerTlsCertificate")
}
