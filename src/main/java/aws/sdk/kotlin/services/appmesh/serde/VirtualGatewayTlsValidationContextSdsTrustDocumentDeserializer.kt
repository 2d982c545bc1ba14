/*
 * Reads a JSON object into a VirtualGatewayTlsValidationContextSdsTrust by filling its builder
 * field by field. The descriptor maps the secretName key to the index checked in the loop. The
 * loop stops once the object has no more fields, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayTlsValidationContextSdsTrust
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVirtualGatewayTlsValidationContextSdsTrustDocument(deserializer: Deserializer): VirtualGatewayTlsValidationContextSdsTrust {
    val builder = VirtualGatewayTlsValidationContextSdsTrust.Builder()
    val descriptor = SdkObjectDescriptor.build {
        field(SECRETNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            // The next field's index is compared against the descriptor's index, and null means
            // the object has ended.
            when (findNextFieldIndex()) {
                SECRETNAME_DESCRIPTOR.index -> builder.secretName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val SECRETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretName"))
