/*
 * Writes a FileAccessLog as one JSON object through the given Serializer. The nested format value
 * is delegated to serializeLoggingFormatDocument, and path is written directly as a string.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.FileAccessLog
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.transform.serializeLoggingFormatDocument

fun serializeFileAccessLogDocument(serializer: Serializer, input: FileAccessLog) {
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("format"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMAT_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
    }
    // Keys are written in the order of the field calls below, not the order the descriptor lists
    // them, so path comes before format; endStruct must follow the last call to close the object.
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    struct.field(PATH_DESCRIPTOR, input.path)
    // A null format writes no key at all, while a present one is nested as a sub-object.
    input.format?.let { struct.field(FORMAT_DESCRIPTOR, it, ::serializeLoggingFormatDocument) }
    struct.endStruct()
}
