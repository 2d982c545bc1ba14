/*
 * Writes a ListenerTlsFileCertificate as a JSON object holding its certificateChain and privateKey
 * strings, under the names the matching deserializer expects.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsFileCertificate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListenerTlsFileCertificateDocument(serializer: Serializer, input: ListenerTlsFileCertificate) {
    val CERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateChain"))
    val PRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATECHAIN_DESCRIPTOR)
        field(PRIVATEKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the optional parts of ListenerTls, these values are passed with no let guard, so
        // this function makes no presence check before writing them.
        field(CERTIFICATECHAIN_DESCRIPTOR, input.certificateChain)
        field(PRIVATEKEY_DESCRIPTOR, input.privateKey)
    }
}
