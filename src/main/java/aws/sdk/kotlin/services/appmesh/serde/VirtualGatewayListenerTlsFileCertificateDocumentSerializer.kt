/*
 * Writes a VirtualGatewayListenerTlsFileCertificate as a JSON object with "certificateChain" and
 * "privateKey". This is what the TLS certificate union serializer writes for its File branch.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsFileCertificate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayListenerTlsFileCertificateDocument(serializer: Serializer, input: VirtualGatewayListenerTlsFileCertificate) {
    val CERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateChain"))
    val PRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATECHAIN_DESCRIPTOR)
        field(PRIVATEKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both strings are written on every call with no null guards, in the order the descriptor
        // declares them.
        field(CERTIFICATECHAIN_DESCRIPTOR, input.certificateChain)
        field(PRIVATEKEY_DESCRIPTOR, input.privateKey)
    }
}
