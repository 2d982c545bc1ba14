/*
 * Reads a JSON status object into a VirtualGatewayStatus, whose one key, "status", is a string
 * converted to VirtualGatewayStatusCode.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayStatus
import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayStatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayStatusDocument(deserializer: Deserializer): VirtualGatewayStatus {
    val builder = VirtualGatewayStatus.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // fromValue turns the raw status text into the enum. Any other key in the object
                // is skipped by the else branch.
                STATUS_DESCRIPTOR.index -> builder.status = VirtualGatewayStatusCode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If "status" is absent, the builder's status is never assigned before correctErrors and build
    // run.
    builder.correctErrors()
    return builder.build()
}
