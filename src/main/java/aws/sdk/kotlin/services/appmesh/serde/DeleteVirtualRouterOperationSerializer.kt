/*
 * Turns a DeleteVirtualRouterRequest into an HTTP request builder. It carries the DELETE method, a
 * five-segment path and an optional meshOwner query parameter; nothing else is set.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualRouterRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Builds DELETE /v20190125/meshes/{meshName}/virtualRouters/{virtualRouterName}. */
internal class DeleteVirtualRouterOperationSerializer : HttpSerializer.NonStreaming<DeleteVirtualRouterRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteVirtualRouterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                // Label values use SmithyLabel encoding, which percent-encodes reserved
                // characters. A router name like "r/1" therefore becomes "r%2F1" and cannot add a
                // path segment.
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
                add(PercentEncoding.Path.encode("virtualRouters"))
                add(PercentEncoding.SmithyLabel.encode(input.virtualRouterName))
            }
            // Parameters are supplied decoded and encoded with SmithyLabel. meshOwner is left out
            // entirely when it is null.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.meshOwner != null) add("meshOwner", input.meshOwner)
            }
        }

        return builder
    }
}
