/*
 * Writes an HttpGatewayRoutePrefixRewrite as a JSON object with optional defaultPrefix and value
 * members, leaving out either one when it is null. It uses the same key names as
 * deserializeHttpGatewayRoutePrefixRewriteDocument, so reading and writing stay symmetric.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRoutePrefixRewrite
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeHttpGatewayRoutePrefixRewriteDocument(serializer: Serializer, input: HttpGatewayRoutePrefixRewrite) {
    val DEFAULTPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultPrefix"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTPREFIX_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The enum is written in its string form through .value, which mirrors the fromValue
    // conversion used when reading.
    input.defaultPrefix?.let { objWriter.field(DEFAULTPREFIX_DESCRIPTOR, it.value) }
    input.value?.let { objWriter.field(VALUE_DESCRIPTOR, it) }
    objWriter.endStruct()
}
