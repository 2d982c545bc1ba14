/*
 * Writes a VirtualGatewayListenerTlsCertificate union as a JSON object holding one key chosen by
 * the variant's type. That variant's document serializer writes the nested object. The when has a
 * branch for each of Acm, File, Sds and SdkUnknown, so each of these inputs yields one key or an
 * exception.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsCertificate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayListenerTlsCertificateDocument(serializer: Serializer, input: VirtualGatewayListenerTlsCertificate) {
    val ACM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acm"))
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val SDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACM_DESCRIPTOR)
        field(FILE_DESCRIPTOR)
        field(SDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The variant decides the key: Acm writes "acm", File writes "file" and Sds writes "sds".
        // SdkUnknown throws SerializationException, so a certificate that deserialization turned
        // into SdkUnknown cannot be written again.
        when (input) {
            is VirtualGatewayListenerTlsCertificate.Acm -> field(ACM_DESCRIPTOR, input.value, ::serializeVirtualGatewayListenerTlsAcmCertificateDocument)
            is VirtualGatewayListenerTlsCertificate.File -> field(FILE_DESCRIPTOR, input.value, ::serializeVirtualGatewayListenerTlsFileCertificateDocument)
            is VirtualGatewayListenerTlsCertificate.Sds -> field(SDS_DESCRIPTOR, input.value, ::serializeVirtualGatewayListenerTlsSdsCertificateDocument)
            is VirtualGatewayListenerTlsCertificate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
