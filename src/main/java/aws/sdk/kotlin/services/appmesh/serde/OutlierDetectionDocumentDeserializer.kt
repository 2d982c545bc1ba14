/*
 * Reads an OutlierDetection settings object with four members. Two are durations, each a nested
 * object parsed by the same deserializeDurationDocument. The other two are an integer percentage
 * and a long error count, read inline. Fields fill a builder in whatever order the keys arrive,
 * unknown keys are skipped, and correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.OutlierDetection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutlierDetectionDocument(deserializer: Deserializer): OutlierDetection {
    val builder = OutlierDetection.Builder()
    val BASEEJECTIONDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("baseEjectionDuration"))
    val INTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("interval"))
    // These kinds must agree with the read calls below: Integer pairs with deserializeInt, and
    // Long pairs with deserializeLong.
    val MAXEJECTIONPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxEjectionPercent"))
    val MAXSERVERERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("maxServerErrors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASEEJECTIONDURATION_DESCRIPTOR)
        field(INTERVAL_DESCRIPTOR)
        field(MAXEJECTIONPERCENT_DESCRIPTOR)
        field(MAXSERVERERRORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both duration keys share one nested deserializer. The key alone decides the
                // target field, so {"interval":{…},"baseEjectionDuration":{…}} fills each field
                // correctly regardless of position.
                BASEEJECTIONDURATION_DESCRIPTOR.index -> builder.baseEjectionDuration = deserializeDurationDocument(deserializer)
                INTERVAL_DESCRIPTOR.index -> builder.interval = deserializeDurationDocument(deserializer)
                MAXEJECTIONPERCENT_DESCRIPTOR.index -> builder.maxEjectionPercent = deserializeInt()
                MAXSERVERERRORS_DESCRIPTOR.index -> builder.maxServerErrors = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
