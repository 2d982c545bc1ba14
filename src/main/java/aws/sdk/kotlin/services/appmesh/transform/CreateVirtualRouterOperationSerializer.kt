package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.CreateVirtualRouterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateVirtualRouterOperationSerializer : HttpSerialize<CreateVirtualRouterRequest> {

    override suspend fun serialize(context: ExecutionContext, input: CreateVirtualRouterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            val segments = listOf(
                "v20190125",
                "meshes",
                "${input.meshName}".encodeLabel(),
                "virtualRouters",
            )
            // Gives "/v20190125/meshes/{encoded meshName}/virtualRouters".
            path = segments.joinToString("/", prefix = "/")
            parameters {
                // The query parameter is sent only when meshOwner is non-null.
                input.meshOwner?.let { append("meshOwner", it) }
            }
        }
        val payload = serializeCreateVirtualRouterOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
