/*
 * Reads a LoggingFormat union from one JSON object: "json" becomes a Json variant holding a list
 * of JsonFormatRef, and "text" becomes a Text variant holding a string. List elements pass one by
 * one through deserializeJsonFormatRefDocument. Because value is shared across loop iterations,
 * the last recognized key decides the variant. An object with no keys at all raises
 * DeserializationException.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.JsonFormatRef
import aws.sdk.kotlin.services.appmesh.model.LoggingFormat
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.serde.deserializeJsonFormatRefDocument

public fun deserializeLoggingFormatDocument(deserializer: Deserializer): LoggingFormat {
    var value: LoggingFormat? = null
    val JSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("json"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(JSON_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                JSON_DESCRIPTOR.index -> {
                    deserializer.deserializeList(JSON_DESCRIPTOR) {
                        // A fresh list is built for each occurrence of "json", so a repeated key
                        // replaces the list rather than adding to it.
                        val col0 = mutableListOf<JsonFormatRef>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeJsonFormatRefDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // Null elements are consumed and dropped, so [a, null, b] gives a
                                // two-element list.
                                deserializeNull()
                            }
                        }
                        // Assigned only after every element has been read, so an empty array still
                        // yields Json with an empty list.
                        value = LoggingFormat.Json(col0)
                    }
                }
                TEXT_DESCRIPTOR.index -> value = LoggingFormat.Text(deserializeString())
                null -> break@loop
                else -> {
                    // Replaced if a known key follows later in the same object.
                    value = LoggingFormat.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: LoggingFormat")
}
