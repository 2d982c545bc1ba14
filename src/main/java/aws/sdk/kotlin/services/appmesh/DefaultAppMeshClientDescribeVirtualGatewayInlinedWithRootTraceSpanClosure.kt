/*
 * Packages one DescribeVirtualGateway request for later execution. Because the class implements a
 * suspend function type, an instance can stand in wherever a block from CoroutineScope to
 * DescribeVirtualGatewayResponse is expected.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.DescribeVirtualGatewayRequest
import aws.sdk.kotlin.services.appmesh.model.DescribeVirtualGatewayResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs inside the root trace span: sends the request through the client's HTTP handler.
internal class DefaultAppMeshClientDescribeVirtualGatewayInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DescribeVirtualGatewayRequest, DescribeVirtualGatewayResponse>,
    private val client: DefaultAppMeshClient,
    private val input: DescribeVirtualGatewayRequest,
) : suspend (CoroutineScope) -> DescribeVirtualGatewayResponse {
    /**
     * Sends the captured input again on every call and returns the response roundTrip produces;
     * errors from roundTrip pass straight through to whoever invoked this.
     */
    override suspend fun invoke(scope: CoroutineScope): DescribeVirtualGatewayResponse =
        op.roundTrip(client.client, input)
}
