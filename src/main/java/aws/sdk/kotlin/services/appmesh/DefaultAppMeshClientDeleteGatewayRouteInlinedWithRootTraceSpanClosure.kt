/*
 * Holds a DeleteGatewayRoute operation, its client and the request, and exposes them as a suspend
 * function object over a CoroutineScope. Work is deferred: construction only stores the three
 * values, and the request is sent when the object is invoked.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.DeleteGatewayRouteRequest
import aws.sdk.kotlin.services.appmesh.model.DeleteGatewayRouteResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation against the client's HTTP handler inside the root trace span.
class DefaultAppMeshClientDeleteGatewayRouteInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteGatewayRouteRequest, DeleteGatewayRouteResponse>,
    private val client: DefaultAppMeshClient,
    private val input: DeleteGatewayRouteRequest
) : suspend (CoroutineScope) -> DeleteGatewayRouteResponse {
    /**
     * Sends the stored input through roundTrip on the client's client property and returns the
     * result as is. No error handling happens here, so failures propagate to whoever invoked this
     * object.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteGatewayRouteResponse =
        op.roundTrip(client.client, input)
}
