/*
 * Writes a TcpRouteAction as a JSON object whose weightedTargets array holds one object per
 * target, each produced by serializeWeightedTargetDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TcpRouteAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a TcpRouteAction as a JSON object with a weightedTargets array. */
internal fun serializeTcpRouteActionDocument(serializer: Serializer, input: TcpRouteAction) {
    val WEIGHTEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("weightedTargets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEIGHTEDTARGETS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(WEIGHTEDTARGETS_DESCRIPTOR) {
            // Targets are written in list order with no null check on the list. An empty list
            // gives {"weightedTargets":[]}, and deserializeTcpRouteActionDocument reads that back
            // as an empty list.
            for (el0 in input.weightedTargets) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeWeightedTargetDocument))
            }
        }
    }
}
