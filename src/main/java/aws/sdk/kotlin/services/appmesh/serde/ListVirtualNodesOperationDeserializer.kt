/*
 * Turns a finished ListVirtualNodes HTTP call into a ListVirtualNodesResponse. A non-success
 * status goes to throwListVirtualNodesError, which never returns, and a success body is parsed
 * into a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListVirtualNodesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListVirtualNodesOperationDeserializer : HttpDeserializer.NonStreaming<ListVirtualNodesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListVirtualNodesResponse {
        if (!call.response.status.isSuccess()) {
            throwListVirtualNodesError(context, call, payload)
        }

        val builder = ListVirtualNodesResponse.Builder()
        // With no payload, parsing is skipped, and correctErrors still runs on the untouched
        // builder before build.
        if (payload != null) {
            deserializeListVirtualNodesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
