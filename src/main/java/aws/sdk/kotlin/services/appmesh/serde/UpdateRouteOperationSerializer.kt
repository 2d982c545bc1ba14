/*
 * Builds the HTTP request for UpdateRoute: a PUT to
 * /v20190125/meshes/{meshName}/virtualRouter/{virtualRouterName}/routes/{routeName}, with an
 * optional meshOwner query parameter and a JSON body. The body comes from
 * serializeUpdateRouteOperationBody.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.UpdateRouteRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateRouteOperationSerializer : HttpSerializer.NonStreaming<UpdateRouteRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRouteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v20190125"))
            add(PercentEncoding.Path.encode("meshes"))
            // Labels use SmithyLabel encoding so a slash in a name stays inside one path segment
            // instead of adding a segment.
            add(PercentEncoding.SmithyLabel.encode(input.meshName))
            add(PercentEncoding.Path.encode("virtualRouter"))
            add(PercentEncoding.SmithyLabel.encode(input.virtualRouterName))
            add(PercentEncoding.Path.encode("routes"))
            add(PercentEncoding.SmithyLabel.encode(input.routeName))
        }
        // meshOwner is added only when it is non-null, so a null owner leaves the query string
        // empty.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.meshOwner?.let { add("meshOwner", it) }
        }
        // The JSON body holds only clientToken and spec, because the mesh, router and route names
        // already travel in the path.
        val payload = serializeUpdateRouteOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds Content-Type only when no value is present yet, and only when the body
        // is not Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
