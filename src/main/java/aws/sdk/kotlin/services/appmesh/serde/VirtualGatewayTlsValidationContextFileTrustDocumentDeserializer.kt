/*
 * Reads a VirtualGatewayTlsValidationContextFileTrust from a JSON object, taking only
 * certificateChain as a string and skipping any other key.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayTlsValidationContextFileTrust
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayTlsValidationContextFileTrustDocument(deserializer: Deserializer): VirtualGatewayTlsValidationContextFileTrust {
    val builder = VirtualGatewayTlsValidationContextFileTrust.Builder()
    val CERTIFICATECHAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateChain"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATECHAIN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the certificateChain key appears twice, the later value overwrites the
                // earlier one, so the last value read is kept.
                CERTIFICATECHAIN_DESCRIPTOR.index -> builder.certificateChain = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the loop, so it acts on the fully populated builder just
    // before build.
    builder.correctErrors()
    return builder.build()
}
