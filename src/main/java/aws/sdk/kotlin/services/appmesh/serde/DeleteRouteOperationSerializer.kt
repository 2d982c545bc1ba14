/*
 * Builds the DELETE request for DeleteRoute. The path is
 * /v20190125/meshes/{meshName}/virtualRouter/{virtualRouterName}/routes/{routeName}, with an
 * optional meshOwner query parameter. For example, mesh "m", router "r", route "x" and owner "o"
 * give /v20190125/meshes/m/virtualRouter/r/routes/x?meshOwner=o.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteRouteRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteRouteOperationSerializer : HttpSerializer.NonStreaming<DeleteRouteRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRouteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            path.encodedSegments {
                // The order of the add calls is the order of the segments in the URL. Literals are
                // Path-encoded, and the three names are SmithyLabel-encoded.
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
                add(PercentEncoding.Path.encode("virtualRouter"))
                add(PercentEncoding.SmithyLabel.encode(input.virtualRouterName))
                add(PercentEncoding.Path.encode("routes"))
                add(PercentEncoding.SmithyLabel.encode(input.routeName))
            }
            // Parameters are added in decoded form, and SmithyLabel is the encoding applied to
            // their values.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // When meshOwner is null, the query string is omitted entirely instead of being
                // sent empty.
                if (input.meshOwner != null) add("meshOwner", input.meshOwner)
            }
        }

        return builder
    }
}
