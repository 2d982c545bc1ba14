/*
 * Packages a DeleteMesh operation, its client and the request as a suspend function object taking
 * a CoroutineScope. Construction stores the three values; the call goes out only when invoke runs,
 * once per invocation.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.DeleteMeshRequest
import aws.sdk.kotlin.services.appmesh.model.DeleteMeshResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation against the client's HTTP handler inside the root trace span.
class DefaultAppMeshClientDeleteMeshInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteMeshRequest, DeleteMeshResponse>,
    private val client: DefaultAppMeshClient,
    private val input: DeleteMeshRequest
) : suspend (CoroutineScope) -> DeleteMeshResponse {
    /**
     * Delegates fully to roundTrip with the stored operation, the client's client property and
     * input. Exceptions are not caught here and propagate to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteMeshResponse =
        op.roundTrip(client.client, input)
}
