/*
 * Reads a JSON object with a single recognised string key, certificateArn, into a
 * VirtualGatewayListenerTlsAcmCertificate. Other keys are skipped and the end of the object stops
 * the loop.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsAcmCertificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVirtualGatewayListenerTlsAcmCertificateDocument(deserializer: Deserializer): VirtualGatewayListenerTlsAcmCertificate {
    val builder = VirtualGatewayListenerTlsAcmCertificate.Builder()
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // In {"certificateArn":"a","other":5}, the first key sets the property and "other"
            // falls to skipValue.
            when (findNextFieldIndex()) {
                // If the key repeats, the last value read wins.
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied after all keys have been consumed and before build().
    builder.correctErrors()
    return builder.build()
}
