/*
 * Reads a JSON object into a VirtualGatewayListenerTlsFileCertificate, setting certificateChain
 * and privateKey from the string keys of the same names.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsFileCertificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayListenerTlsFileCertificateDocument(deserializer: Deserializer): VirtualGatewayListenerTlsFileCertificate {
    val builder = VirtualGatewayListenerTlsFileCertificate.Builder()
    val CERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateChain"))
    val PRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATECHAIN_DESCRIPTOR)
        field(PRIVATEKEY_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. Keys other
    // than certificateChain and privateKey are skipped, and a repeated key keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATECHAIN_DESCRIPTOR.index -> builder.certificateChain = deserializeString()
                PRIVATEKEY_DESCRIPTOR.index -> builder.privateKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The union deserializer calls this for the file branch and wraps the result in
    // VirtualGatewayListenerTlsCertificate.File.
    builder.correctErrors()
    return builder.build()
}
