/*
 * Writes an OutlierDetection as one JSON object. The two durations go through the shared
 * serializeDurationDocument, using the field overload that takes a serializer function reference.
 * The percentage and error count are written directly as numbers. Keys are emitted in the order of
 * the field calls.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.OutlierDetection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOutlierDetectionDocument(serializer: Serializer, input: OutlierDetection) {
    val BASEEJECTIONDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("baseEjectionDuration"))
    val INTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("interval"))
    val MAXEJECTIONPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxEjectionPercent"))
    val MAXSERVERERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("maxServerErrors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASEEJECTIONDURATION_DESCRIPTOR)
        field(INTERVAL_DESCRIPTOR)
        field(MAXEJECTIONPERCENT_DESCRIPTOR)
        field(MAXSERVERERRORS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // No member is null-checked, so all four keys appear in every output object. The
        // descriptor kinds match those in deserializeOutlierDetectionDocument, which reads each
        // key by the same name.
        field(BASEEJECTIONDURATION_DESCRIPTOR, input.baseEjectionDuration, ::serializeDurationDocument)
        field(INTERVAL_DESCRIPTOR, input.interval, ::serializeDurationDocument)
        field(MAXEJECTIONPERCENT_DESCRIPTOR, input.maxEjectionPercent)
        field(MAXSERVERERRORS_DESCRIPTOR, input.maxServerErrors)
    }
}
