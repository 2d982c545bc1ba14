/*
 * Writes a TlsValidationContextFileTrust as a JSON object holding one "certificateChain" string,
 * which is the key the matching deserializer reads back.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TlsValidationContextFileTrust
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTlsValidationContextFileTrustDocument(serializer: Serializer, input: TlsValidationContextFileTrust) {

    // Descriptors are rebuilt on every call, and this JSON name must equal the deserializer's or
    // the chain is lost in a round trip.
    val CERTIFICATECHAIN_DESCRIPTOR  = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateChain"))

val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CERTIFICATECHAIN_DESCRIPTOR)

}

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // certificateChain is non-null and always written.
        field(CERTIFICATECHAIN_DESCRIPTOR,input.certificateChain)

    }
}
