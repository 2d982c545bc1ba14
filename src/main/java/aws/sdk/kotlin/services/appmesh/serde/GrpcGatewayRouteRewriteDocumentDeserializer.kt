/*
 * Reads a JSON object into a GrpcGatewayRouteRewrite through its Builder, passing the hostname
 * object to deserializeGatewayRouteHostnameRewriteDocument and skipping any other key.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcGatewayRouteRewrite
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGrpcGatewayRouteRewriteDocument(deserializer: Deserializer): GrpcGatewayRouteRewrite {
    val builder = GrpcGatewayRouteRewrite.Builder()
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostname"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads field indexes until findNextFieldIndex returns null at the end of the
        // object, and skips keys not in OBJ_DESCRIPTOR so unknown fields do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HOSTNAME_DESCRIPTOR.index -> builder.hostname = deserializeGatewayRouteHostnameRewriteDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, so it sees every field the
    // loop set or left unset.
    builder.correctErrors()
    return builder.build()
}
