/*
 * Holds everything needed to send one DeleteVirtualService request and exposes it as a suspend
 * block over CoroutineScope. Code that accepts such a block can run the call by supplying only the
 * scope.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualServiceRequest
import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualServiceResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs inside the root trace span: sends the request through the client's HTTP handler.
internal class DefaultAppMeshClientDeleteVirtualServiceInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteVirtualServiceRequest, DeleteVirtualServiceResponse>,
    private val client: DefaultAppMeshClient,
    private val input: DeleteVirtualServiceRequest,
) : suspend (CoroutineScope) -> DeleteVirtualServiceResponse {
    /**
     * The request is the one given at construction, so calling invoke more than once sends the
     * same input again, once per call.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteVirtualServiceResponse =
        op.roundTrip(client.client, input)
}
