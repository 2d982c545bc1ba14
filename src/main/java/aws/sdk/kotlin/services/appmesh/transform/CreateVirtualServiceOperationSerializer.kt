/*
 * Builds the HTTP request for creating a virtual service. It is a PUT whose path holds the encoded
 * mesh name, with an optional meshOwner query parameter and a body from the shared body
 * serializer.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.CreateVirtualServiceRequest
import aws.sdk.kotlin.services.appmesh.serde.serializeCreateVirtualServiceOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateVirtualServiceOperationSerializer : HttpSerializer.NonStreaming<CreateVirtualServiceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateVirtualServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                // The mesh name is the only path segment taken from the input; the other segments
                // are fixed literals.
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
                add(PercentEncoding.Path.encode("virtualServices"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // meshOwner is added only when it is non-null, so a request without an owner
                // carries no query parameter.
                input.meshOwner?.also { add("meshOwner", it) }
            }
        }
        val serializedPayload = serializeCreateVirtualServiceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // Content-Type is set only when the body is not empty, and setMissing keeps any
        // Content-Type already present.
        if(builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
