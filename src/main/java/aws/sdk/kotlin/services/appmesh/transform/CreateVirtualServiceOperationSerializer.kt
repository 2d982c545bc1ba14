package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.CreateVirtualServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateVirtualServiceOperationSerializer : HttpSerialize<CreateVirtualServiceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateVirtualServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The mesh name is label-encoded so reserved characters stay within one path segment,
            // e.g. mesh "m" gives "/v20190125/meshes/m/virtualServices".
            path = listOf("v20190125", "meshes",input.meshName.toString().encodeLabel(), "virtualServices").joinToString(prefix = "/", separator = "/")
            parameters {
                // meshOwner is sent as a query parameter only when set.
                input.meshOwner?.also { append("meshOwner", it) }
            }
        }
        val serializedPayload = serializeCreateVirtualServiceOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)
        if(builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
