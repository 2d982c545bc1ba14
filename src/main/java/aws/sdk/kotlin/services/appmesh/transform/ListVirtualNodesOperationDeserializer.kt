/*
 * Turns the HTTP reply to a ListVirtualNodes call into a response object. Failed statuses go to
 * the error thrower, and successful bodies go to the JSON body reader.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.ListVirtualNodesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListVirtualNodesOperationDeserializer : HttpDeserialize<ListVirtualNodesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListVirtualNodesResponse {
        val response = call.response
        // throwListVirtualNodesError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwListVirtualNodesError(context, call)
        }

        val builder = ListVirtualNodesResponse.Builder()
        // When the body reads as null, the builder is left with its defaults.
        response.body.readAll()?.let { deserializeListVirtualNodesOperationBody(builder, it) }

        // This runs after parsing and before build, so it acts on the fields as parsed.
        builder.correctErrors()

        return builder.build()
    }
}
