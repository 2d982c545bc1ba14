/*
 * Writes a WeightedTarget as a JSON object using the same three keys its deserializer reads, in
 * the order port, virtualNode, weight.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.WeightedTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a WeightedTarget as a JSON object; null members are left out. */
internal fun serializeWeightedTargetDocument(serializer: Serializer, input: WeightedTarget) {
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val VIRTUALNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualNode"))
    val WEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("weight"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORT_DESCRIPTOR)
        field(VIRTUALNODE_DESCRIPTOR)
        field(WEIGHT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // port is optional and written only when set; virtualNode = "a" and weight = 3 with no
        // port give {"virtualNode":"a","weight":3}.
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        // virtualNode and weight are written with no null check, so both appear in every output.
        field(VIRTUALNODE_DESCRIPTOR, input.virtualNode)
        field(WEIGHT_DESCRIPTOR, input.weight)
    }
}
