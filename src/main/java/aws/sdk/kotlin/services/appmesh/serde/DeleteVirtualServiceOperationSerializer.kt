/*
 * Builds the HTTP DELETE request that removes one virtual service from a mesh. It turns the
 * request object into a path made of fixed and label segments, plus an optional query parameter.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualServiceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteVirtualServiceOperationSerializer : HttpSerializer.NonStreaming<DeleteVirtualServiceRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteVirtualServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // The order of segments sets the route. For example, meshName "m1" and virtualServiceName
        // "svc" give /v20190125/meshes/m1/virtualServices/svc. Labels use SmithyLabel encoding,
        // while the fixed words use Path encoding.
        builder.url.path.encodedSegments {
        
            add(PercentEncoding.Path.encode("v20190125"))
            add(PercentEncoding.Path.encode("meshes"))
            add(PercentEncoding.SmithyLabel.encode(input.meshName))
            add(PercentEncoding.Path.encode("virtualServices"))
            add(PercentEncoding.SmithyLabel.encode(input.virtualServiceName))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            
            // When meshOwner is null, no parameter is added and the query string stays empty.
            if (input.meshOwner != null) { add("meshOwner", input.meshOwner) }
            
        }
        return builder
    }
}
