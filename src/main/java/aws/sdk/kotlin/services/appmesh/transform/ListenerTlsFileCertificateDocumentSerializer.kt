/*
 * Writes a ListenerTlsFileCertificate as a JSON object with certificateChain and privateKey string
 * fields, using the same JSON names the deserializer reads back. Null properties are left out of
 * the output rather than written as null.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsFileCertificate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeListenerTlsFileCertificateDocument(serializer: Serializer, input: ListenerTlsFileCertificate) {
    val CERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateChain"))
    val PRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATECHAIN_DESCRIPTOR)
        field(PRIVATEKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, an input with only privateKey set produces an object containing just the
        // privateKey key.
        input.certificateChain?.let { field(CERTIFICATECHAIN_DESCRIPTOR, it) }
        input.privateKey?.let { field(PRIVATEKEY_DESCRIPTOR, it) }
    }
}
