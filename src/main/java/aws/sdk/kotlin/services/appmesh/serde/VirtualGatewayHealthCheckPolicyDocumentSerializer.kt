/*
 * Writes a VirtualGatewayHealthCheckPolicy as a JSON object with up to seven keys, using the same
 * names and kinds that deserializeVirtualGatewayHealthCheckPolicyDocument reads. Five fields are
 * written on every call, while path and port appear only when set.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayHealthCheckPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayHealthCheckPolicyDocument(serializer: Serializer, input: VirtualGatewayHealthCheckPolicy) {
    val HEALTHYTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthyThreshold"))
    val INTERVALMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("intervalMillis"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("protocol"))
    val TIMEOUTMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timeoutMillis"))
    val UNHEALTHYTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unhealthyThreshold"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEALTHYTHRESHOLD_DESCRIPTOR)
        field(INTERVALMILLIS_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(TIMEOUTMILLIS_DESCRIPTOR)
        field(UNHEALTHYTHRESHOLD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(HEALTHYTHRESHOLD_DESCRIPTOR, input.healthyThreshold)
        // intervalMillis goes to field alongside a descriptor declared SerialKind.Long, the kind
        // the deserializer reads with deserializeLong.
        field(INTERVALMILLIS_DESCRIPTOR, input.intervalMillis)
        // path and port are wrapped in let, so a null value leaves the key out entirely instead of
        // writing a JSON null.
        input.path?.let { field(PATH_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        // protocol is written as its enum's value string, which is the text that
        // VirtualGatewayPortProtocol.fromValue turns back into the enum when reading.
        field(PROTOCOL_DESCRIPTOR, input.protocol.value)
        field(TIMEOUTMILLIS_DESCRIPTOR, input.timeoutMillis)
        field(UNHEALTHYTHRESHOLD_DESCRIPTOR, input.unhealthyThreshold)
    }
}
