/*
 * Writes a ListenerTlsAcmCertificate as a JSON object holding one string member, certificateArn,
 * with no null check. serializeListenerTlsCertificateDocument sends its acm variant here, so this
 * object becomes the value of the acm key.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsAcmCertificate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListenerTlsAcmCertificateDocument(serializer: Serializer, input: ListenerTlsAcmCertificate) {
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CERTIFICATEARN_DESCRIPTOR, input.certificateArn)
    }
}
