/*
 * Reads a JSON object into a TlsValidationContextFileTrust by matching keys against the
 * "certificateChain" descriptor and filling a builder. The builder is finalized only after the
 * whole object is consumed, and the trust-union deserializer calls this for its "file" variant.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TlsValidationContextFileTrust
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeTlsValidationContextFileTrustDocument(deserializer: Deserializer): TlsValidationContextFileTrust {
    val builder = TlsValidationContextFileTrust.Builder()

val CERTIFICATECHAIN_DESCRIPTOR  = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateChain"))

val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CERTIFICATECHAIN_DESCRIPTOR)

}

deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    while (true) {
        // findNextFieldIndex returning null ends the loop at the end of the object, while any
        // other key is skipped so reading moves past it.
        when (findNextFieldIndex()) {
            CERTIFICATECHAIN_DESCRIPTOR.index -> builder.certificateChain = deserializeString()
            null -> break
            else -> skipValue()
        }
    }
}

    builder.correctErrors()

    return builder.build()
}
