/*
 * Writes a VirtualGatewayLogging as a JSON object, handing its accessLog value to the access-log
 * serializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayLogging
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayLoggingDocument(serializer: Serializer, input: VirtualGatewayLogging) {
    // The "accessLog" name matches the key the deserializer looks for, so the output reads back
    // into the same field.
    val ACCESSLOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessLog"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSLOG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null accessLog writes no member at all, so the result is then an empty object {}
        // rather than a null field.
        input.accessLog?.let { field(ACCESSLOG_DESCRIPTOR, it, ::serializeVirtualGatewayAccessLogDocument) }
    }
}
