/*
 * Maps an UpdateRoute HTTP response to an UpdateRouteResponse whose route is parsed from the whole
 * JSON body.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.UpdateRouteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Reads the updated route from the response body, or throws the service error it carries. */
internal class UpdateRouteOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRouteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRouteResponse {
        // A non-success status is handed to throwUpdateRouteError before any body is read as route
        // data.
        if (!call.response.status.isSuccess()) throwUpdateRouteError(context, call, payload)
        val builder = UpdateRouteResponse.Builder()
        // The body is itself the route object, not a wrapper around it. With no body, route stays
        // unset.
        if (payload != null) {
            builder.route = deserializeRouteDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
