/*
 * Handles the TagResource response. Any non-success HTTP status goes to throwTagResourceError,
 * which never returns. A success yields an empty TagResourceResponse, and the payload is never
 * read.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        if (!call.response.status.isSuccess()) throwTagResourceError(context, call, payload)
        val builder = TagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
