/*
 * Reads a VirtualGatewayTlsValidationContext from a JSON object into its builder. The nested
 * subjectAlternativeNames and trust objects are handed to their own document deserializers. Keys
 * it does not know are skipped, and build runs only after the whole object has been read.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayTlsValidationContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayTlsValidationContextDocument(deserializer: Deserializer): VirtualGatewayTlsValidationContext {
    val builder = VirtualGatewayTlsValidationContext.Builder()
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subjectAlternativeNames"))
    val TRUST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trust"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TRUST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor whose JSON name matches the
            // next key, or null when the object has no more keys, which ends the loop.
            when (findNextFieldIndex()) {
                // Nested readers receive the outer deserializer, not this struct scope, so they go
                // on reading from the current position in the same input.
                SUBJECTALTERNATIVENAMES_DESCRIPTOR.index -> builder.subjectAlternativeNames = deserializeSubjectAlternativeNamesDocument(deserializer)
                TRUST_DESCRIPTOR.index -> builder.trust = deserializeVirtualGatewayTlsValidationContextTrustDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once, after the loop, so it sees the builder with every key that was
    // present already applied.
    builder.correctErrors()
    return builder.build()
}
