/*
 * Reads a DescribeVirtualGateway HTTP response into a response object. Any non-success status is
 * handed to throwDescribeVirtualGatewayError, which always throws, so the builder steps run only
 * for success statuses.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DescribeVirtualGatewayResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeVirtualGatewayOperationDeserializer : HttpDeserializer.NonStreaming<DescribeVirtualGatewayResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeVirtualGatewayResponse {
        if (!call.response.status.isSuccess()) throwDescribeVirtualGatewayError(context, call, payload)

        val builder = DescribeVirtualGatewayResponse.Builder()
        // A null payload leaves virtualGateway unset. Otherwise the whole body is parsed as the
        // gateway data.
        if (payload != null) {
            builder.virtualGateway = deserializeVirtualGatewayDataPayload(payload)
        }
        // correctErrors runs on both the null and non-null payload paths before build.
        builder.correctErrors()
        return builder.build()
    }
}
