/*
 * Builds the GET request that describes one route. The path is made of fixed segments and three
 * names taken from the request, and meshOwner is an optional query parameter.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DescribeRouteRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DescribeRouteOperationSerializer : HttpSerializer.NonStreaming<DescribeRouteRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRouteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Fixed segments use Path encoding, while request values go through SmithyLabel encoding.
        // Each value becomes exactly one segment, in the order mesh, virtual router, route.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v20190125"))
            add(PercentEncoding.Path.encode("meshes"))
            add(PercentEncoding.SmithyLabel.encode(input.meshName))
            add(PercentEncoding.Path.encode("virtualRouter"))
            add(PercentEncoding.SmithyLabel.encode(input.virtualRouterName))
            add(PercentEncoding.Path.encode("routes"))
            add(PercentEncoding.SmithyLabel.encode(input.routeName))
        }
        // meshOwner is added only when it is non-null, so a request without it produces a URL with
        // no query parameters.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.meshOwner?.let { add("meshOwner", it) }
        }
        return builder
    }
}
