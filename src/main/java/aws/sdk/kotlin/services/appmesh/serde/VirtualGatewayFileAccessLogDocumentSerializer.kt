/*
 * Writes a VirtualGatewayFileAccessLog as a JSON object with the keys "format" and "path", and
 * hands the nested format object to serializeLoggingFormatDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayFileAccessLog
import aws.sdk.kotlin.services.appmesh.transform.serializeLoggingFormatDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayFileAccessLogDocument(serializer: Serializer, input: VirtualGatewayFileAccessLog) {
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("format"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMAT_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The format key is written only when format is non-null, so an absent format leaves no
        // key at all. Path is written with no such check.
        input.format?.let { field(FORMAT_DESCRIPTOR, it, ::serializeLoggingFormatDocument) }
        field(PATH_DESCRIPTOR, input.path)
    }
}
