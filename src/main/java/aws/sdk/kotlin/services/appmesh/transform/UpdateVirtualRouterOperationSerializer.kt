/*
 * Builds the HTTP PUT request for UpdateVirtualRouter. The mesh and router names become path
 * segments, the optional mesh owner becomes a query parameter, and the client token and spec go
 * into a JSON body. serialize hands off to the private body function, which writes a clientToken
 * every time: it uses one from the context's idempotency token provider when the caller gave none.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualRouterRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateVirtualRouterOperationSerializer : HttpSerialize<UpdateVirtualRouterRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateVirtualRouterRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.PUT
            url {
                // Each name is passed through encodeLabel before joining; for example meshName
                // "m1" and virtualRouterName "r1" give "/v20190125/meshes/m1/virtualRouters/r1".
                path = listOf("v20190125", "meshes", "${input.meshName}".encodeLabel(), "virtualRouters", "${input.virtualRouterName}".encodeLabel()).joinToString(prefix = "/", separator = "/")
                parameters {
                    // A null meshOwner adds no query parameter at all rather than an empty one.
                    input.meshOwner?.let { append("meshOwner", it) }
                }
            }
            body = ByteArrayContent(serializeUpdateVirtualRouterOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already on the builder and only fills in JSON
                // when none is present.
                headers.setMissing("Content-Type", "application/json")
            }
        }
    }
}

private fun serializeUpdateVirtualRouterOperationBody(context: ExecutionContext, input: UpdateVirtualRouterRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call; their serial names fix the JSON keys
    // "clientToken" and "spec".
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(SPEC_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the request has no clientToken, a freshly generated token is written instead, so
        // the body carries a clientToken whether or not the caller set one.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // A null spec leaves the key out of the JSON; a present spec is written as a nested object
        // by serializeVirtualRouterSpecDocument.
        input.spec?.let { field(SPEC_DESCRIPTOR, it, ::serializeVirtualRouterSpecDocument) }
    }
    // These bytes become the ByteArrayContent body set in serialize.
    return serializer.toByteArray()
}
