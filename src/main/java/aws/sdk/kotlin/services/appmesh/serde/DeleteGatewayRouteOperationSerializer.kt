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
            path.encodedSegments {
                // Fixed segments use path encoding, and user-supplied names use label encoding so
                // each stays in its own segment. Example:
                // /v20190125/meshes/m1/virtualGateway/g1/gatewayRoutes/r1.
                add(PercentEncoding.path.encode("v20190125"))
                add(PercentEncoding.path.encode("meshes"))
                add(PercentEncoding.smithyLabel.encode(input.meshName))
                add(PercentEncoding.path.encode("virtualGateway"))
                add(PercentEncoding.smithyLabel.encode(input.virtualGatewayName))
                add(PercentEncoding.path.encode("gatewayRoutes"))
                add(PercentEncoding.smithyLabel.encode(input.gatewayRouteName))
            }
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // The meshOwner query parameter is added only when set.
                input.meshOwner?.let { value -> add("meshOwner", value) }
            }
        }
    }
}
