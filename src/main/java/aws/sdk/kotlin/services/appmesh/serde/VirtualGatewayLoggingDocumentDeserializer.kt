/*
 * Reads a JSON object into a VirtualGatewayLogging by filling a builder from the "accessLog"
 * member, whose nested object goes to the access-log deserializer, and then building it.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayLogging
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayLoggingDocument(deserializer: Deserializer): VirtualGatewayLogging {
    val builder = VirtualGatewayLogging.Builder()
    val ACCESSLOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessLog"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACCESSLOG_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key other than accessLog has its value skipped, and an empty object leaves
            // accessLog unset on the builder.
            when (findNextFieldIndex()) {
                ACCESSLOG_DESCRIPTOR.index -> builder.accessLog = deserializeVirtualGatewayAccessLogDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
    }
