/*
 * Writes a GatewayRouteHostnameRewrite as a JSON object with one optional string member, the
 * reverse of the deserializer above.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GatewayRouteHostnameRewrite
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGatewayRouteHostnameRewriteDocument(serializer: Serializer, input: GatewayRouteHostnameRewrite) {

    val DEFAULTTARGETHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultTargetHostname"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTTARGETHOSTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, the same text the deserializer hands to
        // fromValue; when unset, no member is emitted.
        input.defaultTargetHostname?.let { field(DEFAULTTARGETHOSTNAME_DESCRIPTOR, it.value) }
    }
}
