/*
 * Builds the GET request for ListVirtualNodes: the mesh name goes into the URL path, and the
 * optional limit, owner and paging token become query parameters.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListVirtualNodesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListVirtualNodesOperationSerializer : HttpSerializer.NonStreaming<ListVirtualNodesRequest> {
    override fun serialize(context: ExecutionContext, input: ListVirtualNodesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                // meshName is the only path segment taken from input and is encoded as a label,
                // while the fixed segments use path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
                add(PercentEncoding.Path.encode("virtualNodes"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each parameter is added only when non-null, and limit is turned into text. For
                // example, meshName m1 and limit 10, with nothing else set, give a path ending
                // meshes/m1/virtualNodes and the query limit=10.
                if (input.limit != null) add("limit", "${input.limit}")
                if (input.meshOwner != null) add("meshOwner", input.meshOwner)
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }

        return builder
    }
}
