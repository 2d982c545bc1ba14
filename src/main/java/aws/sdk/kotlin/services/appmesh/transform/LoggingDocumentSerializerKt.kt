/*
 * Writes a Logging value as a JSON object whose only possible key is "accessLog", handing its body
 * to serializeAccessLogDocument.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.Logging
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.serde.serializeAccessLogDocument

public fun serializeLoggingDocument(serializer: Serializer, input: Logging) {
    val ACCESSLOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessLog"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSLOG_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null accessLog is left out entirely, so the output is then {}, which the deserializer
        // reads back as a Logging with no accessLog.
        input.accessLog?.let { field(ACCESSLOG_DESCRIPTOR, it, ::serializeAccessLogDocument) }
    }.endStruct()
}
