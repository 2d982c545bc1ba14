package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRouteRewrite
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an HttpGatewayRouteRewrite as a JSON object with three optional nested members: hostname,
 * path and prefix. Each one is written by its own document serializer through a function
 * reference. A null member is left out.
 */
internal fun serializeHttpGatewayRouteRewriteDocument(serializer: Serializer, input: HttpGatewayRouteRewrite) {
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostname"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("path"))
    // Prefix is declared as Struct, not String, because it is written as a nested object by its
    // own serializer.
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The three members are checked one by one, so any mix of them may be present. A rewrite
        // with only a path gives {"path":{...}}.
        input.hostname?.let { field(HOSTNAME_DESCRIPTOR, it, ::serializeGatewayRouteHostnameRewriteDocument) }
        input.path?.let { field(PATH_DESCRIPTOR, it, ::serializeHttpGatewayRoutePathRewriteDocument) }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it, ::serializeHttpGatewayRoutePrefixRewriteDocument) }
    }
}
