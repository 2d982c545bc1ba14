/*
 * Builds the HTTP PUT request for UpdateVirtualService. It places the mesh and virtual service
 * names in the URL path and the optional meshOwner in the query, and takes the JSON body from
 * serializeUpdateVirtualServiceOperationBody.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateVirtualServiceOperationSerializer : HttpSerializer.NonStreaming<UpdateVirtualServiceRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateVirtualServiceRequest
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.PUT
        url {
            // For meshName "m1" and virtualServiceName "s1", the path is
            // /v20190125/meshes/m1/virtualServices/s1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                // The two caller-supplied names are label-encoded. The constant segments are
                // path-encoded.
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
                add(PercentEncoding.Path.encode("virtualServices"))
                add(PercentEncoding.SmithyLabel.encode(input.virtualServiceName))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // meshOwner appears in the query only when it is set.
                if (input.meshOwner != null) add("meshOwner", input.meshOwner)
            }
        }
        body = HttpBody.fromBytes(serializeUpdateVirtualServiceOperationBody(context, input))
        // Content-Type is added only when the body is non-empty and no Content-Type has been set
        // already.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}
