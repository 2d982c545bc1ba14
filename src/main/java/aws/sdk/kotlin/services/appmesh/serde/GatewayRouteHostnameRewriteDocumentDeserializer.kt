/*
 * Reads a GatewayRouteHostnameRewrite from a JSON object, turning its one known member,
 * defaultTargetHostname, into the enum type through DefaultGatewayRouteRewrite.fromValue, then
 * corrects and builds the result.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DefaultGatewayRouteRewrite
import aws.sdk.kotlin.services.appmesh.model.GatewayRouteHostnameRewrite
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGatewayRouteHostnameRewriteDocument(deserializer: Deserializer): GatewayRouteHostnameRewrite {
    val builder = GatewayRouteHostnameRewrite.Builder()

    val DEFAULTTARGETHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultTargetHostname"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTTARGETHOSTNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads members until findNextFieldIndex returns null at the end of the object; unknown
        // names go to skipValue so the reader moves past their values to the next member.
        while (true) {
            when (findNextFieldIndex()) {
                DEFAULTTARGETHOSTNAME_DESCRIPTOR.index -> builder.defaultTargetHostname = DefaultGatewayRouteRewrite.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
