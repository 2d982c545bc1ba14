/*
 * Wraps a DeleteVirtualGateway operation, the owning client and the request into a suspend
 * function object that takes a CoroutineScope. The three values are only stored at construction,
 * and the request is executed each time the object is invoked.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualGatewayRequest
import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualGatewayResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation against the client's HTTP handler inside the root trace span.
class DefaultAppMeshClientDeleteVirtualGatewayInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteVirtualGatewayRequest, DeleteVirtualGatewayResponse>,
    private val client: DefaultAppMeshClient,
    private val input: DeleteVirtualGatewayRequest
) : suspend (CoroutineScope) -> DeleteVirtualGatewayResponse {
    /**
     * Runs roundTrip with the stored operation and input against the client's client property and
     * returns its response directly. Exceptions from that call are not caught here and propagate
     * outward.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteVirtualGatewayResponse =
        op.roundTrip(client.client, input)
}
