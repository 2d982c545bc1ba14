/*
 * Holds a DeleteVirtualNode operation, its client and the request as a suspend function object
 * over a CoroutineScope. Building it sends nothing; the stored request goes out through the
 * operation on every invoke.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualNodeRequest
import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualNodeResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation against the client's HTTP handler inside the root trace span.
class DefaultAppMeshClientDeleteVirtualNodeInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteVirtualNodeRequest, DeleteVirtualNodeResponse>,
    private val client: DefaultAppMeshClient,
    private val input: DeleteVirtualNodeRequest
) : suspend (CoroutineScope) -> DeleteVirtualNodeResponse {
    /**
     * Returns the response of roundTrip for the stored operation and input on the client's client
     * property. Failures are not handled here and surface to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteVirtualNodeResponse =
        op.roundTrip(client.client, input)
}
