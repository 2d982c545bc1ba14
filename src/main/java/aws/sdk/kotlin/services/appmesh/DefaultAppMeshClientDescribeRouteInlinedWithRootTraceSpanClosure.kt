/*
 * Binds a DescribeRoute request to its operation and client ahead of time. The object itself is
 * the function value: calling it with a CoroutineScope performs the request and yields
 * DescribeRouteResponse.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.DescribeRouteRequest
import aws.sdk.kotlin.services.appmesh.model.DescribeRouteResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs inside the root trace span: sends the request through the client's HTTP handler.
internal class DefaultAppMeshClientDescribeRouteInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DescribeRouteRequest, DescribeRouteResponse>,
    private val client: DefaultAppMeshClient,
    private val input: DescribeRouteRequest,
) : suspend (CoroutineScope) -> DescribeRouteResponse {
    /**
     * Delegates entirely to roundTrip. The same op and input are reused across calls, and an
     * exception from roundTrip is not caught here.
     */
    override suspend fun invoke(scope: CoroutineScope): DescribeRouteResponse =
        op.roundTrip(client.client, input)
}
