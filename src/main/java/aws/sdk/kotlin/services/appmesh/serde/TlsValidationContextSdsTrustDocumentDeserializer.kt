/*
 * Reads a JSON object into a TlsValidationContextSdsTrust by matching keys against the
 * "secretName" descriptor and filling a builder. The builder is finalized only after the whole
 * object is consumed, and the trust-union deserializer calls this for its "sds" variant.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TlsValidationContextSdsTrust
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeTlsValidationContextSdsTrustDocument(deserializer: Deserializer): TlsValidationContextSdsTrust {
    val builder = TlsValidationContextSdsTrust.Builder()

val SECRETNAME_DESCRIPTOR  = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretName"))

val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SECRETNAME_DESCRIPTOR)

}

deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    while (true) {
        // A null index means no keys remain and ends the loop, while unrecognized keys have their
        // values skipped so reading advances.
        when (findNextFieldIndex()) {
            SECRETNAME_DESCRIPTOR.index -> builder.secretName = deserializeString()
            null -> break
            else -> skipValue()
        }
    }
}

    builder.correctErrors()

    return builder.build()
}
