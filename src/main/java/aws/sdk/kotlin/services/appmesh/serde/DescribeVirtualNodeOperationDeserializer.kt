/*
 * Reads a DescribeVirtualNode HTTP response into a response object. Statuses that are not a
 * success go to throwDescribeVirtualNodeError, which always throws, so the builder steps run only
 * for success statuses.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DescribeVirtualNodeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeVirtualNodeOperationDeserializer : HttpDeserializer.NonStreaming<DescribeVirtualNodeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeVirtualNodeResponse {
        if (!call.response.status.isSuccess()) throwDescribeVirtualNodeError(context, call, payload)

        val builder = DescribeVirtualNodeResponse.Builder()
        // With no payload, virtualNode stays unset. Otherwise the full body is parsed as the node
        // data.
        if (payload != null) {
            builder.virtualNode = deserializeVirtualNodeDataPayload(payload)
        }
        // correctErrors is applied on both the payload and no-payload paths, right before build.
        builder.correctErrors()
        return builder.build()
    }
}
