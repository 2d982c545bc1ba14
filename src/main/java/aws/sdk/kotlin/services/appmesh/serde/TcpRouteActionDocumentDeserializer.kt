/*
 * Reads a TcpRouteAction, whose only member is a weightedTargets array.
 * deserializeWeightedTargetDocument parses each element from the same Deserializer, and the
 * elements are collected into a list. The list is assigned to the builder only once the whole
 * array has been read. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TcpRouteAction
import aws.sdk.kotlin.services.appmesh.model.WeightedTarget
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a TcpRouteAction from a JSON object; unknown keys are skipped. */
internal fun deserializeTcpRouteActionDocument(deserializer: Deserializer): TcpRouteAction {
    val builder = TcpRouteAction.Builder()
    val WEIGHTEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("weightedTargets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEIGHTEDTARGETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                WEIGHTEDTARGETS_DESCRIPTOR.index -> builder.weightedTargets =
                    deserializer.deserializeList(WEIGHTEDTARGETS_DESCRIPTOR) {
                        val col0 = mutableListOf<WeightedTarget>()
                        while (hasNextElement()) {
                            // deserializeNull consumes a JSON null element, and then the element
                            // is rejected. For example, [{…},null] throws DeserializationException
                            // rather than yielding a shorter list, while [] gives an empty list.
                            val el0 = if (nextHasValue()) { deserializeWeightedTargetDocument(deserializer) } else { deserializeNull(); throw DeserializationException("Invalid server response, missing required field from 'weightedTargets'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
