/*
 * Reads a JSON object into a VirtualGatewayTlsValidationContextAcmTrust whose only key,
 * "certificateAuthorityArns", is an array of strings collected into a list.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayTlsValidationContextAcmTrust
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayTlsValidationContextAcmTrustDocument(deserializer: Deserializer): VirtualGatewayTlsValidationContextAcmTrust {
    val builder = VirtualGatewayTlsValidationContextAcmTrust.Builder()
    val CERTIFICATEAUTHORITYARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("certificateAuthorityArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEAUTHORITYARNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeList walks the array with hasNextElement, appends each string in
                // order and returns the list as the builder value. An empty array [] gives an
                // empty list.
                CERTIFICATEAUTHORITYARNS_DESCRIPTOR.index -> builder.certificateAuthorityArns = deserializer.deserializeList(CERTIFICATEAUTHORITYARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // nextHasValue is checked before each read. A JSON null entry is consumed
                        // with deserializeNull and then raises DeserializationException, so ["a",
                        // null] fails the parse instead of yielding a shorter list.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); throw DeserializationException("Invalid server response, missing required field from 'certificateAuthorityArns'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has read every key of the object.
    builder.correctErrors()
    return builder.build()
}
