/*
 * Reads a RouteStatus from a JSON object by walking its fields until none remain. The status key
 * is decoded into a RouteStatusCode, and every other key is skipped.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.RouteStatus
import aws.sdk.kotlin.services.appmesh.model.RouteStatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRouteStatusDocument(deserializer: Deserializer): RouteStatus {
    val builder = RouteStatus.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives a known descriptor's index, or null at the end of the
            // object. Any other result is an unrecognised key, and its value is skipped so the
            // fields after it still parse.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = RouteStatusCode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
