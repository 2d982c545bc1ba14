/*
 * Builds the HTTP request for listing the virtual routers in one mesh. The mesh name becomes a
 * path segment, and the optional paging values and owner become query parameters. There is no
 * request body.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListVirtualRoutersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Builds GET /v20190125/meshes/{meshName}/virtualRouters with the optional paging and owner values in the query. */
internal class ListVirtualRoutersOperationSerializer : HttpSerializer.NonStreaming<ListVirtualRoutersRequest> {
    override fun serialize(context: ExecutionContext, input: ListVirtualRoutersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encodedSegments {
                // The fixed segments are encoded with Path encoding. The mesh name is encoded with
                // SmithyLabel encoding, so reserved characters in a user-supplied name cannot
                // split the path into extra segments.
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
                add(PercentEncoding.Path.encode("virtualRouters"))
            }
            // Query values are added in decoded form and then encoded with SmithyLabel rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The limit is turned into text with a string template, so 25 becomes "25". Each
                // parameter that is null is left out, which means a first-page request can send no
                // query at all.
                if (input.limit != null) add("limit", "${input.limit}")
                if (input.meshOwner != null) add("meshOwner", input.meshOwner)
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }

        return builder
    }
}
