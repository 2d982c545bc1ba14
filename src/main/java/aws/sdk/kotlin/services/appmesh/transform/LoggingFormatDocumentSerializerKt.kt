/*
 * Writes a LoggingFormat union as a JSON object with a single key chosen by the variant: "json"
 * holding an array of JsonFormatRef objects, or "text" holding a string.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.LoggingFormat
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.serde.serializeJsonFormatRefDocument

public fun serializeLoggingFormatDocument(serializer: Serializer, input: LoggingFormat) {
    val JSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("json"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JSON_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // SdkUnknown throws SerializationException because it holds nothing to write.
        when (input) {
            is LoggingFormat.Json -> listField(JSON_DESCRIPTOR) {
                for(el0 in input.value) {
                    // Each element is wrapped with asSdkSerializable so the list writer can run
                    // serializeJsonFormatRefDocument on it; an empty list still writes "json" with
                    // no elements.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeJsonFormatRefDocument))
                }
            }
            is LoggingFormat.Text -> field(TEXT_DESCRIPTOR, input.value)
            is LoggingFormat.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }.endStruct()
}
