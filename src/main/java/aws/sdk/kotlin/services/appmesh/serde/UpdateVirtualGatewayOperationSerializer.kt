/*
 * Builds the HTTP request for UpdateVirtualGateway: a PUT to
 * /v20190125/meshes/{meshName}/virtualGateways/{virtualGatewayName}, with an optional meshOwner
 * query parameter and a JSON body from serializeUpdateVirtualGatewayOperationBody.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualGatewayRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateVirtualGatewayOperationSerializer : HttpSerializer.NonStreaming<UpdateVirtualGatewayRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateVirtualGatewayRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v20190125"))
            add(PercentEncoding.Path.encode("meshes"))
            // SmithyLabel encoding keeps a slash inside the label from splitting the path.
            add(PercentEncoding.SmithyLabel.encode(input.meshName))
            add(PercentEncoding.Path.encode("virtualGateways"))
            add(PercentEncoding.SmithyLabel.encode(input.virtualGatewayName))
        }
        // meshOwner is added only when it is non-null; query values are encoded with SmithyLabel
        // rules.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.meshOwner?.let { add("meshOwner", it) }
        }
        // The names already sit in the path, so the body is built separately from the rest of the
        // input.
        val payload = serializeUpdateVirtualGatewayOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a body that is not Empty, and only when no Content-Type is
        // already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
