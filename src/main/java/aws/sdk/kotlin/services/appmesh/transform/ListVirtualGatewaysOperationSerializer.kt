/*
 * Builds the HTTP GET request for listing the virtual gateways of one mesh. The mesh name goes
 * into the URL path, and the optional paging and owner fields go into the query string.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.ListVirtualGatewaysRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListVirtualGatewaysOperationSerializer : HttpSerialize<ListVirtualGatewaysRequest> {
    /**
     * The request is built in one pass and returned as the builder itself. Nothing is sent here.
     */
    override suspend fun serialize(context: ExecutionContext, input: ListVirtualGatewaysRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            val pathSegments = mutableListOf<String>()
            pathSegments.add("v20190125")
            pathSegments.add("meshes")
            // The caller's mesh name passes through encodeLabel before it is joined into the path.
            // For "m1" the path is "/v20190125/meshes/m1/virtualGateways".
            pathSegments.add(input.meshName.toString().encodeLabel())
            pathSegments.add("virtualGateways")

            path = pathSegments.joinToString(separator = "/", prefix = "/")

            parameters {
                // Null inputs add no query parameter at all. The numeric limit is sent as its
                // decimal text.
                input.limit?.let { append("limit", it.toString()) }
                input.meshOwner?.let { append("meshOwner", it) }
                input.nextToken?.let { append("nextToken", it) }
            }
        }
    }
}
