/*
 * Builds the HTTP request for DeleteMesh as a DELETE with no body. The target path is
 * /v20190125/meshes/{meshName}, so a meshName of "m1" yields /v20190125/meshes/m1.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteMeshRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteMeshOperationSerializer : HttpSerializer.NonStreaming<DeleteMeshRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteMeshRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            path.encodedSegments {
                // Fixed literals use Path encoding, while the caller-supplied mesh name below uses
                // SmithyLabel encoding. Segments are added already encoded, in path order.
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
            }
        }

        // No headers, query parameters or body are set, and the builder is returned for the caller
        // to send.
        return builder
    }
}
