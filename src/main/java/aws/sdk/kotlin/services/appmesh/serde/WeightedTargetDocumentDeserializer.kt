/*
 * Reads a WeightedTarget from a JSON object with the members port, virtualNode and weight. Members
 * are matched by key, so their order in the input does not matter. Each value goes straight into
 * the builder, and correctErrors and build run once the object ends.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.WeightedTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a WeightedTarget from a JSON object; unknown keys are skipped. */
internal fun deserializeWeightedTargetDocument(deserializer: Deserializer): WeightedTarget {
    val builder = WeightedTarget.Builder()
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val VIRTUALNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualNode"))
    val WEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("weight"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORT_DESCRIPTOR)
        field(VIRTUALNODE_DESCRIPTOR)
        field(WEIGHT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                VIRTUALNODE_DESCRIPTOR.index -> builder.virtualNode = deserializeString()
                // {"virtualNode":"a","weight":3} sets virtualNode to "a" and weight to 3, and
                // never assigns port.
                WEIGHT_DESCRIPTOR.index -> builder.weight = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors sees all three members at once, because it runs only after the loop has
    // consumed the object.
    builder.correctErrors()
    return builder.build()
}
