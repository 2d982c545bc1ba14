/*
 * Builds the GET request that describes one virtual node. The path is made of fixed segments plus
 * the mesh and node names from the request, and meshOwner is an optional query parameter.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DescribeVirtualNodeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DescribeVirtualNodeOperationSerializer : HttpSerializer.NonStreaming<DescribeVirtualNodeRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeVirtualNodeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Fixed segments are Path-encoded, and the mesh and node names are SmithyLabel-encoded.
        // Each name becomes one segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v20190125"))
            add(PercentEncoding.Path.encode("meshes"))
            add(PercentEncoding.SmithyLabel.encode(input.meshName))
            add(PercentEncoding.Path.encode("virtualNodes"))
            add(PercentEncoding.SmithyLabel.encode(input.virtualNodeName))
        }
        // meshOwner is added only if it is non-null. A request without it has no query parameters.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.meshOwner?.let { add("meshOwner", it) }
        }
        return builder
    }
}
