/*
 * Turns a TagResourceRequest into an HttpRequestBuilder. resourceArn goes into the URL query, and
 * the tags go into a JSON body produced by serializeTagResourceOperationBody.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Builds PUT /v20190125/tag?resourceArn=… with the tags list as the JSON body. */
internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path.encodedSegments {
                // Each path segment is percent-encoded on its own before being added to the list
                // of already-encoded segments.
                add(PercentEncoding.Path.encode("v20190125"))
                add(PercentEncoding.Path.encode("tag"))
            }
            // resourceArn is supplied in decoded form, with PercentEncoding.SmithyLabel as the
            // encoding applied to it.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                add("resourceArn", input.resourceArn)
            }
        }
        builder.body = HttpBody.fromBytes(serializeTagResourceOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and only when no value is already
        // present, so a header set earlier is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
