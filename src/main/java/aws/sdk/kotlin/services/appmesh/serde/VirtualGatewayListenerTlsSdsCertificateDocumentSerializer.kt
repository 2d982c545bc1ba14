/*
 * Writes a VirtualGatewayListenerTlsSdsCertificate as a JSON object with the single key
 * secretName. It uses a descriptor that mirrors the one the matching deserializer builds.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes secretName with no null check, so the key is always emitted.
 */
internal fun serializeVirtualGatewayListenerTlsSdsCertificateDocument(
    serializer: Serializer,
    input: aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsSdsCertificate
) {
    // The JSON name here must match the deserializer's "secretName". Otherwise a written object
    // would not read back into the same field.
    val SECRETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECRETNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SECRETNAME_DESCRIPTOR, input.secretName)
    }
}
