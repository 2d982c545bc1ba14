/*
 * Reads a Logging object from JSON into a Logging.Builder, fills accessLog through
 * deserializeAccessLogDocument, and then builds the result.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.Logging
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.appmesh.serde.deserializeAccessLogDocument

public fun deserializeLoggingDocument(deserializer: Deserializer): Logging {
    val builder = Logging.Builder()
    val ACCESSLOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessLog"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSLOG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated accessLog key overwrites the value read earlier.
                ACCESSLOG_DESCRIPTOR.index -> builder.accessLog = deserializeAccessLogDocument(deserializer)
                // Unknown keys are skipped rather than treated as errors.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If accessLog never appears, the builder field stays unset, so {} still returns a Logging.
    return builder.build()
}
