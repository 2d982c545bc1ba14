/*
 * Reads a JSON object with certificateChain and privateKey string fields into a
 * ListenerTlsFileCertificate. It walks the fields in whatever order they appear, assigns matches
 * to the builder and skips unknown ones, then finalizes the builder. The field names match those
 * written by serializeListenerTlsFileCertificateDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsFileCertificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListenerTlsFileCertificateDocument(deserializer: Deserializer): ListenerTlsFileCertificate {
    val builder = ListenerTlsFileCertificate.Builder()
    val CERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateChain"))
    val PRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATECHAIN_DESCRIPTOR)
        field(PRIVATEKEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For example, the input {"certificateChain":"a","extra":1} sets certificateChain,
            // skips extra, then gets null and stops, leaving privateKey unset.
            when (findNextFieldIndex()) {
                CERTIFICATECHAIN_DESCRIPTOR.index -> builder.certificateChain = deserializeString()
                PRIVATEKEY_DESCRIPTOR.index -> builder.privateKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
