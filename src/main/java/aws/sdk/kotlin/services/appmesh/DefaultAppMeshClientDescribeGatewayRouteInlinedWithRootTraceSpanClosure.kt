/*
 * Turns a DescribeGatewayRoute call into a function object: the constructor captures the typed
 * operation, the client and the request. The response type comes from the operation's second type
 * parameter.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.DescribeGatewayRouteRequest
import aws.sdk.kotlin.services.appmesh.model.DescribeGatewayRouteResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs inside the root trace span: sends the request through the client's HTTP handler.
internal class DefaultAppMeshClientDescribeGatewayRouteInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DescribeGatewayRouteRequest, DescribeGatewayRouteResponse>,
    private val client: DefaultAppMeshClient,
    private val input: DescribeGatewayRouteRequest,
) : suspend (CoroutineScope) -> DescribeGatewayRouteResponse {
    /**
     * The result is returned exactly as roundTrip produces it, with no mapping or wrapping in
     * between; a failure from roundTrip propagates out of invoke.
     */
    override suspend fun invoke(scope: CoroutineScope): DescribeGatewayRouteResponse =
        op.roundTrip(client.client, input)
}
