/*
 * Turns an UpdateVirtualNodeRequest into a PUT request builder. The mesh and virtual node names
 * become path segments, meshOwner becomes an optional query parameter, and the JSON body comes
 * from serializeUpdateVirtualNodeOperationBody.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualNodeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateVirtualNodeOperationSerializer : HttpSerializer.NonStreaming<UpdateVirtualNodeRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateVirtualNodeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Fixed segments are path-encoded and the two names label-encoded, so mesh "m1" and
            // node "n1" give the path /v20190125/meshes/m1/virtualNodes/n1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("meshes"))
                add(PercentEncoding.SmithyLabel.encode(input.meshName))
                add(PercentEncoding.Path.encode("virtualNodes"))
                add(PercentEncoding.SmithyLabel.encode(input.virtualNodeName))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The meshOwner parameter is added only when it is non-null.
                input.meshOwner?.let { add("meshOwner", it) }
            }
        }
        val payload = serializeUpdateVirtualNodeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set to JSON only for a non-empty body, and setMissing leaves any value
        // already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
