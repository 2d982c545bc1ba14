/*
 * Reads a JSON object into an HttpRouteAction by filling a builder from the "weightedTargets"
 * array. Each array element is parsed by deserializeWeightedTargetDocument, and any other key is
 * skipped. The builder then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpRouteAction
import aws.sdk.kotlin.services.appmesh.model.WeightedTarget
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpRouteActionDocument(deserializer: Deserializer): HttpRouteAction {
    val builder = HttpRouteAction.Builder()
    // The descriptors are built on every call. The object descriptor assigns the index that
    // findNextFieldIndex returns when it meets the "weightedTargets" key.
    val WEIGHTEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("weightedTargets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WEIGHTEDTARGETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                WEIGHTEDTARGETS_DESCRIPTOR.index -> builder.weightedTargets =
                    deserializer.deserializeList(WEIGHTEDTARGETS_DESCRIPTOR) {
                        val col0 = ArrayList<WeightedTarget>()
                        while (hasNextElement()) {
                            // A null element in the array raises DeserializationException instead
                            // of being added, so the resulting list holds only parsed targets.
                            val el0 = if (nextHasValue()) {
                                deserializeWeightedTargetDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'weightedTargets'.")
                            col0.add(el0)
                        }
                        col0
                    }

                // findNextFieldIndex yields null once the object has no more keys, which ends the
                // loop. Unknown keys go to skipValue, which consumes their values so that parsing
                // stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
