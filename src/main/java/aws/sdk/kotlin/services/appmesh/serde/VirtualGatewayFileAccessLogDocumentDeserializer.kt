/*
 * Builds a VirtualGatewayFileAccessLog from a JSON object. path is read as a string, and format as
 * a nested object through the logging format reader imported from the transform package. Other
 * keys are skipped.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayFileAccessLog
import aws.sdk.kotlin.services.appmesh.transform.deserializeLoggingFormatDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayFileAccessLogDocument(deserializer: Deserializer): VirtualGatewayFileAccessLog {
    val builder = VirtualGatewayFileAccessLog.Builder()
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("format"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMAT_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The format reader works on this same deserializer and consumes the entire format
                // value, so the loop resumes at the next key.
                FORMAT_DESCRIPTOR.index -> builder.format = deserializeLoggingFormatDocument(deserializer)
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
