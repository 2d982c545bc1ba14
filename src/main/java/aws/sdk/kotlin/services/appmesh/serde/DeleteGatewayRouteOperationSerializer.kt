/*
 * Builds the HTTP DELETE request for a gateway route. It creates the path
 * v20190125/meshes/{meshName}/virtualGateway/{virtualGatewayName}/gatewayRoutes/{gatewayRouteName}
 * and adds meshOwner as a query parameter when it is set. No request body is produced.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteGatewayRouteRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteGatewayRouteOperationSerializer : HttpSerializer.NonStreaming<DeleteGatewayRouteRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteGatewayRouteRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url {
            // Segments are added in path order. Fixed words use Path encoding, while
            // caller-supplied names use SmithyLabel encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
                add(PercentEncoding.Path.encode("virtualGateway"))
                add(PercentEncoding.SmithyLabel.encode(input.virtualGatewayName))
                add(PercentEncoding.Path.encode("gatewayRoutes"))
                add(PercentEncoding.SmithyLabel.encode(input.gatewayRouteName))
            }
            // Values added here are given decoded and encoded with SmithyLabel. A null meshOwner
            // adds no parameter.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.meshOwner?.let { value -> add("meshOwner", value) }
            }
        }
    }
}
