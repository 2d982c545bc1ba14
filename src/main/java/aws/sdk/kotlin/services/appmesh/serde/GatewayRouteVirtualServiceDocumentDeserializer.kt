/*
 * Reads a GatewayRouteVirtualService from a JSON object holding a single string member,
 * `virtualServiceName`. Any other key is skipped.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GatewayRouteVirtualService
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGatewayRouteVirtualServiceDocument(deserializer: Deserializer): GatewayRouteVirtualService {
    val builder = GatewayRouteVirtualService.Builder()
    val VIRTUALSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualServiceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIRTUALSERVICENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Repeated keys overwrite, so the last `virtualServiceName` wins.
                VIRTUALSERVICENAME_DESCRIPTOR.index -> builder.virtualServiceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An object without the name still reaches correctErrors and build.
    builder.correctErrors()
    return builder.build()
}
