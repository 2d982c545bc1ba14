/*
 * Reads a JSON object into a FileAccessLog, taking a string path and a nested format object and
 * skipping any other member.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.FileAccessLog
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.transform.deserializeLoggingFormatDocument

internal fun deserializeFileAccessLogDocument(deserializer: Deserializer): FileAccessLog {
    val builder = FileAccessLog.Builder()
    // Format is declared with the struct kind because its value is a nested object rather than a
    // scalar.
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("format"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMAT_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is parsed by deserializeLoggingFormatDocument, which is given
                // the same deserializer, and its result becomes the builder's format. Path is read
                // as a plain string.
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
