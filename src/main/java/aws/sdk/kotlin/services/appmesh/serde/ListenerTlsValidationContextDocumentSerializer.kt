/*
 * Writes a ListenerTlsValidationContext as a JSON object and passes each nested member to its own
 * document serializer by function reference.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsValidationContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.sdk.kotlin.services.appmesh.transform.serializeListenerTlsValidationContextTrustDocument

fun serializeListenerTlsValidationContextDocument(serializer: Serializer, input: ListenerTlsValidationContext) {
    val SUBJECTALTERNATIVENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subjectAlternativeNames"))
    val TRUST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trust"))
    // The object descriptor lists both members, but the lines inside serializeStruct decide which
    // members are actually written and in what order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBJECTALTERNATIVENAMES_DESCRIPTOR)
        field(TRUST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Trust is written before subjectAlternativeNames, the reverse of the descriptor order,
        // and each member is written only when it is non-null, so a context with both members null
        // becomes {}.
        input.trust?.let { field(TRUST_DESCRIPTOR, it, ::serializeListenerTlsValidationContextTrustDocument) }
        input.subjectAlternativeNames?.let { field(SUBJECTALTERNATIVENAMES_DESCRIPTOR, it, ::serializeSubjectAlternativeNamesDocument) }
    }
}
