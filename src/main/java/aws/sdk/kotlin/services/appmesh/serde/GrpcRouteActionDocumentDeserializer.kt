/*
 * Reads a GrpcRouteAction from JSON by looping over the struct's fields. Each field index is
 * matched against the descriptor's index and the matching value is stored on a builder. Keys it
 * does not recognise are skipped. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcRouteAction
import aws.sdk.kotlin.services.appmesh.model.WeightedTarget
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGrpcRouteActionDocument(deserializer: Deserializer): GrpcRouteAction {
    val builder = GrpcRouteAction.Builder()
    val WEIGHTEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("weightedTargets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEIGHTEDTARGETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, which means the object has no
        // more fields.
        loop@while(true) {
            when (findNextFieldIndex()) {
                WEIGHTEDTARGETS_DESCRIPTOR.index -> builder.weightedTargets =
                    deserializer.deserializeList(WEIGHTEDTARGETS_DESCRIPTOR) {
                        val col0 = mutableListOf<WeightedTarget>()
                        while (hasNextElement()) {
                            // A null element does not get dropped. For example, [{...}, null]
                            // makes the whole read fail with DeserializationException.
                            val el0 = if (nextHasValue()) { deserializeWeightedTargetDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'weightedTargets'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build. If weightedTargets never appeared, the builder reaches this
    // step with it unset.
    builder.correctErrors()
    return builder.build()
}
