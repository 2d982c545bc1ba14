/*
 * Reads a DeleteRoute response into DeleteRouteResponse. Error statuses are handed to
 * throwDeleteRouteError, and a success body is parsed as the deleted route's data.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteRouteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRouteOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRouteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRouteResponse {
        // throwDeleteRouteError returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwDeleteRouteError(context, call, payload)
        val builder = DeleteRouteResponse.Builder()

        // With a null payload, route is left unset on the builder.
        if (payload != null) {
            builder.route = deserializeRouteDataPayload(payload)
        }

        // correctErrors() runs before build(), so any adjustment it makes to unset members is in
        // place when the response is built.
        builder.correctErrors()
        return builder.build()
    }
}
