/*
 * Reads a union-shaped JSON object into one of the VirtualGatewayTlsValidationContextTrust
 * variants. Each known key (acm, file, sds) hands its nested object to that variant's document
 * deserializer and wraps the result. For example, {"sds":{"secretName":"s"}} becomes Sds. A key
 * that is not listed is skipped and yields SdkUnknown. The loop runs to the end of the object, so
 * when several keys appear, the last one read decides the value. With no keys at all, value stays
 * null and a DeserializationException is thrown.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayTlsValidationContextTrust
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVirtualGatewayTlsValidationContextTrustDocument(deserializer: Deserializer): VirtualGatewayTlsValidationContextTrust {
    var value: VirtualGatewayTlsValidationContextTrust? = null
    val descriptor = SdkObjectDescriptor.build {
        // A "__type" key is ignored, so a type tag in the payload is not treated as an unknown
        // member and does not turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(ACM_DESCRIPTOR)
        field(FILE_DESCRIPTOR)
        field(SDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACM_DESCRIPTOR.index -> value = VirtualGatewayTlsValidationContextTrust.Acm(deserializeVirtualGatewayTlsValidationContextAcmTrustDocument(deserializer))
                FILE_DESCRIPTOR.index -> value = VirtualGatewayTlsValidationContextTrust.File(deserializeVirtualGatewayTlsValidationContextFileTrustDocument(deserializer))
                SDS_DESCRIPTOR.index -> value = VirtualGatewayTlsValidationContextTrust.Sds(deserializeVirtualGatewayTlsValidationContextSdsTrustDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    value = VirtualGatewayTlsValidationContextTrust.SdkUnknown
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: VirtualGatewayTlsValidationContextTrust")
}

private val ACM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acm"))
private val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
private val SDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))
