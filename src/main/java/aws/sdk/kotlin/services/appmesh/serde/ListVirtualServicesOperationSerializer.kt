/*
 * Builds the HTTP GET request for listing the virtual services in one mesh. The path is built from
 * fixed segments around the encoded mesh name, and it carries no body.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Builds GET /v20190125/meshes/{meshName}/virtualServices with limit, meshOwner and nextToken in the query. */
internal class ListVirtualServicesOperationSerializer : HttpSerializer.NonStreaming<ListVirtualServicesRequest> {
    override fun serialize(context: ExecutionContext, input: ListVirtualServicesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                // The mesh name is encoded with SmithyLabel rules so that it stays within a single
                // path segment.
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
                add(PercentEncoding.Path.encode("virtualServices"))
            }
            // Each optional value is added only when it is non-null. The parameters are then
            // encoded with SmithyLabel rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The numeric limit is sent as its decimal text; for example, 10 becomes limit=10.
                if (input.limit != null) add("limit", "${input.limit}")
                if (input.meshOwner != null) add("meshOwner", input.meshOwner)
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
