/*
 * Wraps one DeleteVirtualRouter call as a suspend function value of type (CoroutineScope) ->
 * DeleteVirtualRouterResponse. The operation, owning client and request are fixed when the object
 * is built, and invoke passes them to roundTrip.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualRouterRequest
import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualRouterResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs inside the root trace span: sends the request through the client's HTTP handler.
internal class DefaultAppMeshClientDeleteVirtualRouterInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteVirtualRouterRequest, DeleteVirtualRouterResponse>,
    private val client: DefaultAppMeshClient,
    private val input: DeleteVirtualRouterRequest,
) : suspend (CoroutineScope) -> DeleteVirtualRouterResponse {
    /**
     * Nothing is cached: each invoke runs a new round trip, and any exception roundTrip throws
     * reaches the caller, since none is caught here.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteVirtualRouterResponse =
        op.roundTrip(client.client, input)
}
