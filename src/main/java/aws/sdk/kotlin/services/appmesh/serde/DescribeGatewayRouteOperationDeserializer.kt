/*
 * Turns the HTTP reply of the describe-gateway-route call into a DescribeGatewayRouteResponse. A
 * non-success status goes to throwDescribeGatewayRouteError; otherwise the gatewayRoute field is
 * filled from the raw body.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DescribeGatewayRouteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeGatewayRouteOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGatewayRouteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGatewayRouteResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This function returns Nothing, so nothing below it runs for an error status.
            throwDescribeGatewayRouteError(context, call, payload)
        }
        
        val builder = DescribeGatewayRouteResponse.Builder()
        // A null body leaves gatewayRoute unset, but the builder is still corrected and built.
        if (payload != null) {
            builder.gatewayRoute = deserializeGatewayRouteDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
        
    }
}
