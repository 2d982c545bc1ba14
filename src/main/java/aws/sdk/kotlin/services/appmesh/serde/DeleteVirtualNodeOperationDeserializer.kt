/*
 * Turns a DeleteVirtualNode response into a DeleteVirtualNodeResponse, taking the whole body as
 * the deleted virtual node.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualNodeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteVirtualNodeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteVirtualNodeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteVirtualNodeResponse {
        // The error helper returns Nothing, so every non-success status leaves by exception. The
        // lines below run only for success responses.
        if (!call.response.status.isSuccess()) throwDeleteVirtualNodeError(context, call, payload)
        val builder = DeleteVirtualNodeResponse.Builder()
        // With no body, virtualNode stays unset, and correctErrors and build still run.
        if (payload != null) {
            builder.virtualNode = deserializeVirtualNodeDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
