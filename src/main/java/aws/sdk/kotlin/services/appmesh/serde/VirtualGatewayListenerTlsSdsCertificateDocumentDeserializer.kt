/*
 * Reads a JSON object into a VirtualGatewayListenerTlsSdsCertificate. It builds a one-field
 * descriptor, then walks the object's keys with findNextFieldIndex and stores secretName in a
 * builder. When the keys run out, correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayListenerTlsSdsCertificateDocument(deserializer: Deserializer): aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsSdsCertificate {
    val builder = aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsSdsCertificate.Builder()
    // The descriptor is rebuilt on every call. Its index is what findNextFieldIndex returns when
    // the "secretName" key is met.
    val SECRETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECRETNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SECRETNAME_DESCRIPTOR.index -> builder.secretName = deserializeString()
                // Null means no keys remain. Any other unknown key goes to skipValue, so extra
                // fields in the input don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop and before build, so it sees every value that was read.
    builder.correctErrors()
    return builder.build()
}
