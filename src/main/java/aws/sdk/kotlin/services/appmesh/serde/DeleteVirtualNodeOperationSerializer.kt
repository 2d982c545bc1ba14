/*
 * Turns a DeleteVirtualNodeRequest into an HTTP request builder. It sets no body or headers: only
 * the method, the path built from the two names, and an optional query parameter.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualNodeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Builds DELETE /v20190125/meshes/{meshName}/virtualNodes/{virtualNodeName}. */
internal class DeleteVirtualNodeOperationSerializer : HttpSerializer.NonStreaming<DeleteVirtualNodeRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteVirtualNodeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                // Fixed segments use Path encoding, while the name labels use SmithyLabel
                // encoding. That encoding percent-encodes reserved characters, so a name such as
                // "a/b" stays one segment, "a%2Fb".
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
                add(PercentEncoding.Path.encode("virtualNodes"))
                add(PercentEncoding.SmithyLabel.encode(input.virtualNodeName))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // meshOwner is added as a query parameter only when it is set; a null owner adds
                // nothing to the query string.
                if (input.meshOwner != null) add("meshOwner", input.meshOwner)
            }
        }
        return builder
    }
}
