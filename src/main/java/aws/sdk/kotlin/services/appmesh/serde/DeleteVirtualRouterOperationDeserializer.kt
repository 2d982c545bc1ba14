/*
 * Handles one response of the DeleteVirtualRouter operation. Error statuses are handed to
 * throwDeleteVirtualRouterError. Success bodies go to deserializeVirtualRouterDataPayload, and the
 * result is stored on the response builder.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualRouterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Reads the deleted virtual router from the response body, or throws the service error it carries. */
internal class DeleteVirtualRouterOperationDeserializer : HttpDeserializer.NonStreaming<DeleteVirtualRouterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteVirtualRouterResponse {
        // throwDeleteVirtualRouterError returns Nothing, so only success statuses reach the
        // builder below.
        if (!call.response.status.isSuccess()) throwDeleteVirtualRouterError(context, call, payload)
        val builder = DeleteVirtualRouterResponse.Builder()
        // A missing body leaves virtualRouter unset rather than failing; correctErrors and build
        // still run.
        if (payload != null) {
            builder.virtualRouter = deserializeVirtualRouterDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
