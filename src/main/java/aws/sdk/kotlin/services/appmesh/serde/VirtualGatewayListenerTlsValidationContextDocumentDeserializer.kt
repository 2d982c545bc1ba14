/*
 * Reads a validation-context JSON object by sending each key to its own nested document reader:
 * one for subjectAlternativeNames and one for trust. Each reader is called on the same
 * deserializer, so it consumes the nested value in place. Results collect in a builder, and
 * correctErrors and build finish it.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayListenerTlsValidationContextDocument(deserializer: Deserializer): aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsValidationContext {
    val builder = aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsValidationContext.Builder()
    // Both fields are SerialKind.Struct because each value is a nested JSON object, not a scalar.
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subjectAlternativeNames"))
    val TRUST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trust"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TRUST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the outer deserializer, so it reads the value at the
                // current position before the loop asks for the next key.
                SUBJECTALTERNATIVENAMES_DESCRIPTOR.index -> builder.subjectAlternativeNames = deserializeSubjectAlternativeNamesDocument(deserializer)
                TRUST_DESCRIPTOR.index -> builder.trust = deserializeVirtualGatewayListenerTlsValidationContextTrustDocument(deserializer)
                // A key seen twice is read twice, and the later value replaces the earlier one in
                // the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
