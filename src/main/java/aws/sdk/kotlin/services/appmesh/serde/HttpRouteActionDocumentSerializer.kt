/*
 * Writes an HttpRouteAction as a JSON object holding one "weightedTargets" array, with each
 * element written by serializeWeightedTargetDocument. It mirrors
 * deserializeHttpRouteActionDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpRouteAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeHttpRouteActionDocument(serializer: Serializer, input: HttpRouteAction) {
    val WEIGHTEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("weightedTargets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEIGHTEDTARGETS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // The array is written in the order of input.weightedTargets. listField is called
            // unconditionally, so the key is written even when the list is empty.
            listField(WEIGHTEDTARGETS_DESCRIPTOR) {
                for (el0 in input.weightedTargets) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeWeightedTargetDocument))
                }
            }
        }
        .endStruct()
}
