/*
 * Builds the GET request that describes one virtual gateway. The path is made of fixed segments
 * plus the mesh and gateway names from the request, and meshOwner is an optional query parameter.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DescribeVirtualGatewayRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DescribeVirtualGatewayOperationSerializer : HttpSerializer.NonStreaming<DescribeVirtualGatewayRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeVirtualGatewayRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Literal segments use Path encoding, and the two request names use SmithyLabel encoding.
        // Each name becomes exactly one path segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v20190125"))
            add(PercentEncoding.Path.encode("meshes"))
            add(PercentEncoding.SmithyLabel.encode(input.meshName))
            add(PercentEncoding.Path.encode("virtualGateways"))
            add(PercentEncoding.SmithyLabel.encode(input.virtualGatewayName))
        }
        // meshOwner is included only when it is non-null. Without it, the request carries no query
        // parameters.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.meshOwner?.let { add("meshOwner", it) }
        }
        return builder
    }
}
