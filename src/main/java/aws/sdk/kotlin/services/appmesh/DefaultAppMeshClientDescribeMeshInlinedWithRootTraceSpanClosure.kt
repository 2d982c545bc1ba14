/*
 * Stores a DescribeMesh operation, client and request, and implements the suspend (CoroutineScope)
 * -> DescribeMeshResponse function type so the call can be passed around and run later.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.DescribeMeshRequest
import aws.sdk.kotlin.services.appmesh.model.DescribeMeshResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs inside the root trace span: sends the request through the client's HTTP handler.
internal class DefaultAppMeshClientDescribeMeshInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DescribeMeshRequest, DescribeMeshResponse>,
    private val client: DefaultAppMeshClient,
    private val input: DescribeMeshRequest,
) : suspend (CoroutineScope) -> DescribeMeshResponse {
    /**
     * Only client.client and the stored input reach roundTrip, and each call repeats the full
     * request and response exchange.
     */
    override suspend fun invoke(scope: CoroutineScope): DescribeMeshResponse =
        op.roundTrip(client.client, input)
}
