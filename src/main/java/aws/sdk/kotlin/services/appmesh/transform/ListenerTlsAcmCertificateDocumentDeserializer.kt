/*
 * Reads an object into a ListenerTlsAcmCertificate through its Builder, taking certificateArn as a
 * string and skipping the value of any other key.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsAcmCertificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeListenerTlsAcmCertificateDocument(deserializer: Deserializer): ListenerTlsAcmCertificate {
    // The builder collects values as keys arrive, and a repeated certificateArn key keeps the last
    // value.
    val builder = ListenerTlsAcmCertificate.Builder()

    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
            CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                // A null index marks the end of the object, and a missing certificateArn key
                // simply leaves that builder field unset.
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
