/*
 * Reads the describe-route HTTP reply into a DescribeRouteResponse, taking the route field from
 * the body on success.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DescribeRouteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeRouteOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRouteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRouteResponse {
        val response = call.response
        // Any non-success status goes to throwDescribeRouteError, which returns Nothing, so the
        // building below is reached only on success.
        if (!response.status.isSuccess()) {
            throwDescribeRouteError(context, call, payload)
        }
        
        val builder = DescribeRouteResponse.Builder()
        // A null payload skips the route field but still yields a built response.
        if (payload != null) {
            builder.route = deserializeRouteDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
        
    }
}
