/*
 * Writes a ListenerTlsSdsCertificate as a JSON object whose only member is secretName, using
 * descriptors built afresh on every call.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsSdsCertificate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeListenerTlsSdsCertificateDocument(serializer: Serializer, input: ListenerTlsSdsCertificate) {
    val SECRETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECRETNAME_DESCRIPTOR)
    }

    // serializeStruct opens and closes the object around the field write, so a certificate with
    // secret name x is written as {"secretName":"x"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SECRETNAME_DESCRIPTOR, input.secretName)
    }
}
