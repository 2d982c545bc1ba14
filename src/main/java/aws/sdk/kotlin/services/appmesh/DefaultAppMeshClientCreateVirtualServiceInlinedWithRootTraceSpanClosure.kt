/*
 * Bundles one CreateVirtualService operation, the client that owns it, and the request into a
 * suspend function object that takes a CoroutineScope. Nothing runs at construction; the HTTP
 * round trip happens only when the object is invoked, and each invoke sends the same stored
 * request again.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.CreateVirtualServiceRequest
import aws.sdk.kotlin.services.appmesh.model.CreateVirtualServiceResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation against the client's HTTP handler inside the root trace span.
class DefaultAppMeshClientCreateVirtualServiceInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<CreateVirtualServiceRequest, CreateVirtualServiceResponse>,
    private val client: DefaultAppMeshClient,
    private val input: CreateVirtualServiceRequest
) : suspend (CoroutineScope) -> CreateVirtualServiceResponse {
    /**
     * The response comes straight from roundTrip, given the stored operation, the client's own
     * client property and the stored input. Nothing here catches, so any exception from roundTrip
     * reaches the caller unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): CreateVirtualServiceResponse =
        op.roundTrip(client.client, input)
}
