/*
 * Builds the HTTP PUT request that updates a virtual service. Both names are label-encoded into
 * the path, the optional mesh owner becomes a query parameter, and the body comes from
 * serializeUpdateVirtualServiceOperationBody.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateVirtualServiceOperationSerializer : HttpSerialize<UpdateVirtualServiceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateVirtualServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            val pathSegments = listOf(
                "v20190125",
                "meshes",
                input.meshName.toString().encodeLabel(),
                "virtualServices",
                input.virtualServiceName.toString().encodeLabel(),
            )
            // For example, meshName "m" and virtualServiceName "s" give
            // /v20190125/meshes/m/virtualServices/s.
            path = pathSegments.joinToString(separator = "/", prefix = "/")
            parameters {
                // A null meshOwner adds no query parameter.
                input.meshOwner?.let { append("meshOwner", it) }
            }
        }
        val payload = serializeUpdateVirtualServiceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // Content-Type is set to application/json only when absent, so a header already on the
            // builder is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
