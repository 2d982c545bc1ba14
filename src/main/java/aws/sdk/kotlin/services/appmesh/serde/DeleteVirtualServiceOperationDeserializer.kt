/*
 * Turns a DeleteVirtualService response into a DeleteVirtualServiceResponse, storing the body as
 * the deleted virtual service.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteVirtualServiceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteVirtualServiceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteVirtualServiceResponse {
        // Non-success statuses end here, because throwDeleteVirtualServiceError always throws.
        if (!call.response.status.isSuccess()) throwDeleteVirtualServiceError(context, call, payload)
        val builder = DeleteVirtualServiceResponse.Builder()
        // Without a body, the virtualService member stays unset, and correctErrors and build still
        // run.
        if (payload != null) {
            builder.virtualService = deserializeVirtualServiceDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
