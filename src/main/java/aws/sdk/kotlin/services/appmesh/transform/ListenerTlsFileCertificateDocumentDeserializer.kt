/*
 * Reads a JSON object into a ListenerTlsFileCertificate by walking its fields one at a time and
 * copying the certificateChain and privateKey strings into a builder. Keys are matched by the JSON
 * names declared in the descriptors, so those names must stay in step with the serializer's.
 */
package aws.sdk.kotlin.services.appmesh.transform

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
        // The loop runs until findNextFieldIndex returns null, which means the object has no more
        // fields. Unknown keys are consumed by skipValue instead of raising an error, and a
        // repeated key overwrites the earlier value.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CERTIFICATECHAIN_DESCRIPTOR.index -> builder.certificateChain = deserializeString()
                PRIVATEKEY_DESCRIPTOR.index -> builder.privateKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave the matching builder property unset.
    return builder.build()
}
