/*
 * Writes a GrpcRouteAction as a JSON object whose only key is weightedTargets. It mirrors the
 * deserializer above.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcRouteAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGrpcRouteActionDocument(serializer: Serializer, input: GrpcRouteAction) {
    val WEIGHTEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("weightedTargets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEIGHTEDTARGETS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the nullable lists in the retry policy, this list is written without a null
        // check.
        listField(WEIGHTEDTARGETS_DESCRIPTOR) {
            for (el0 in input.weightedTargets) {
                // asSdkSerializable binds each element to serializeWeightedTargetDocument, so
                // every target is written as a nested object.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeWeightedTargetDocument))
            }
        }
    }
}
