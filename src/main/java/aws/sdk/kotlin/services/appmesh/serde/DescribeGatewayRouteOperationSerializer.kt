/*
 * Builds the HTTP GET request that fetches one gateway route. The mesh, virtual gateway and
 * gateway route names go into the path as labels, and the mesh owner goes into the query when it
 * is given.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DescribeGatewayRouteRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeGatewayRouteOperationSerializer : HttpSerializer.NonStreaming<DescribeGatewayRouteRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeGatewayRouteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Order matters here. For example, names "m", "gw" and "r" give
        // /v20190125/meshes/m/virtualGateway/gw/gatewayRoutes/r. The three labels go through
        // SmithyLabel encoding and the fixed words through Path encoding.
        builder.url.path.encodedSegments {
        
            add(PercentEncoding.Path.encode("v20190125"))
            add(PercentEncoding.Path.encode("meshes"))
            add(PercentEncoding.SmithyLabel.encode(input.meshName))
            add(PercentEncoding.Path.encode("virtualGateway"))
            add(PercentEncoding.SmithyLabel.encode(input.virtualGatewayName))
            add(PercentEncoding.Path.encode("gatewayRoutes"))
            add(PercentEncoding.SmithyLabel.encode(input.gatewayRouteName))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            
            // A null meshOwner adds no parameter.
            if (input.meshOwner != null) { add("meshOwner", input.meshOwner) }
            
        }
        return builder
    }
}
