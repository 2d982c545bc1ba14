/*
 * Reads a VirtualServiceStatus from a JSON object, turning its status string into a
 * VirtualServiceStatusCode and skipping any other key.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceStatus
import aws.sdk.kotlin.services.appmesh.model.VirtualServiceStatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualServiceStatusDocument(deserializer: Deserializer): VirtualServiceStatus {
    val builder = VirtualServiceStatus.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes through VirtualServiceStatusCode.fromValue, so the builder
                // holds the enum type rather than text. What happens to strings that the enum does
                // not list is left to fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = VirtualServiceStatusCode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
