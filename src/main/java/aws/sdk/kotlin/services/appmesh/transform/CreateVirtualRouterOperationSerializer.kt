/*
 * Builds the HTTP PUT request that creates a virtual router in a mesh. The serializer sets the
 * method, path, query and content type, and hands the JSON body to the top-level body function.
 * The mesh name goes into the path and the optional mesh owner into the query string. The body
 * carries the client token, spec, tags and router name.
 */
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
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateVirtualRouterOperationSerializer : HttpSerialize<CreateVirtualRouterRequest> {

    override suspend fun serialize(context: ExecutionContext, input: CreateVirtualRouterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The segments are joined with "/" and a leading slash, so mesh name "m1" gives
            // "/v20190125/meshes/m1/virtualRouters". encodeLabel escapes the mesh name for use as
            // a path label.
            val segments = listOf(
                "v20190125",
                "meshes",
                "${input.meshName}".encodeLabel(),
                "virtualRouters",
            )
            path = segments.joinToString("/", prefix = "/")
            parameters {
                // The parameter is appended only when meshOwner is non-null.
                input.meshOwner?.let { append("meshOwner", it) }
            }
        }
        val payload = serializeCreateVirtualRouterOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeCreateVirtualRouterOperationBody(context: ExecutionContext, input: CreateVirtualRouterRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val VIRTUALROUTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualRouterName"))
    // The object descriptor lists the four body fields, and each field written below must use one
    // of these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(SPEC_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VIRTUALROUTERNAME_DESCRIPTOR)
    }
    // Null optional members are left out of the JSON. The client token is always written.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fall back to a generated idempotency token when the caller supplied none
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.spec?.let { field(SPEC_DESCRIPTOR, it, ::serializeVirtualRouterSpecDocument) }
        // A null tags list leaves out the "tags" key, while an empty list writes an empty array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped with serializeTagRefDocument so the list writer can emit
                    // it as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagRefDocument))
                }
            }
        }
        input.virtualRouterName?.let { field(VIRTUALROUTERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
