/*
 * Produces the DeleteVirtualGateway request as a body-less DELETE. The path is
 * /v20190125/meshes/{meshName}/virtualGateways/{virtualGatewayName}, and a meshOwner query
 * parameter is added only when set. For example, mesh "m" and gateway "g" with no owner give
 * /v20190125/meshes/m/virtualGateways/g.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualGatewayRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteVirtualGatewayOperationSerializer : HttpSerializer.NonStreaming<DeleteVirtualGatewayRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteVirtualGatewayRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            path.encodedSegments {
                // The literal path pieces are Path-encoded. The two caller-supplied names are
                // SmithyLabel-encoded.
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
                add(PercentEncoding.Path.encode("virtualGateways"))
                add(PercentEncoding.SmithyLabel.encode(input.virtualGatewayName))
            }
            // Query parameter values are given decoded and are encoded with SmithyLabel.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null meshOwner adds no parameter at all.
                if (input.meshOwner != null) add("meshOwner", input.meshOwner)
            }
        }

        return builder
    }
}
