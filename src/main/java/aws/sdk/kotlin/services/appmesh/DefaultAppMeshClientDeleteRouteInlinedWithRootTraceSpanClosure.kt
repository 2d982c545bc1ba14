/*
 * Captures a DeleteRoute operation, its client and the request in a suspend function object over a
 * CoroutineScope. Nothing is sent when the object is built; each invoke performs its own round
 * trip with the same stored request.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.DeleteRouteRequest
import aws.sdk.kotlin.services.appmesh.model.DeleteRouteResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation against the client's HTTP handler inside the root trace span.
class DefaultAppMeshClientDeleteRouteInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteRouteRequest, DeleteRouteResponse>,
    private val client: DefaultAppMeshClient,
    private val input: DeleteRouteRequest
) : suspend (CoroutineScope) -> DeleteRouteResponse {
    /**
     * The result is whatever roundTrip returns for the stored operation and input on the client's
     * client property. Nothing here catches, so any failure reaches the caller directly.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteRouteResponse =
        op.roundTrip(client.client, input)
}
