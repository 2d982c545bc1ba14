/*
 * Builds the HTTP GET request that describes a mesh. The path holds two fixed segments followed by
 * the SmithyLabel-encoded meshName; for example, "m1" gives /v20190125/meshes/m1.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DescribeMeshRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeMeshOperationSerializer : HttpSerializer.NonStreaming<DescribeMeshRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeMeshRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
        
            add(PercentEncoding.Path.encode("v20190125"))
            add(PercentEncoding.Path.encode("meshes"))
            add(PercentEncoding.SmithyLabel.encode(input.meshName))
        }
        // meshOwner becomes a query parameter only when it is non-null. For "111" the URL ends
        // with ?meshOwner=111, and with null there is no query.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            
            if (input.meshOwner != null) { add("meshOwner", input.meshOwner) }
            
        }
        return builder
    }
}
