/*
 * Writes a ClientTlsCertificate union as a JSON object with exactly one member, `file` or `sds`.
 * The member body is delegated to the listener TLS certificate writers.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ClientTlsCertificate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeClientTlsCertificateDocument(serializer: Serializer, input: ClientTlsCertificate) {
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val SDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILE_DESCRIPTOR)
        field(SDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers all three variants. SdkUnknown, which the reader produces for
        // unrecognized keys, cannot be written back, so it throws SerializationException instead
        // of emitting an empty object.
        when (input) {
            is ClientTlsCertificate.File -> field(FILE_DESCRIPTOR, input.value, ::serializeListenerTlsFileCertificateDocument)
            is ClientTlsCertificate.Sds -> field(SDS_DESCRIPTOR, input.value, ::serializeListenerTlsSdsCertificateDocument)
            is ClientTlsCertificate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
