/*
 * Turns a DeleteGatewayRoute HTTP response into a response object. Non-success statuses go to
 * throwDeleteGatewayRouteError, which never returns. Otherwise any body is parsed as gateway route
 * data.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteGatewayRouteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteGatewayRouteOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGatewayRouteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGatewayRouteResponse {
        val response = call.response
        // The error function returns Nothing, so the lines below run only for successful statuses.
        if (!response.status.isSuccess()) throwDeleteGatewayRouteError(context, call, payload)

        val builder = DeleteGatewayRouteResponse.Builder()
        // A null payload leaves gatewayRoute unset, and correctErrors and build still run.
        if (payload != null) {
            builder.gatewayRoute = deserializeGatewayRouteDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
