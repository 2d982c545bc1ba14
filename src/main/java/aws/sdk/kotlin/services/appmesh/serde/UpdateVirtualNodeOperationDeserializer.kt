/*
 * Turns an HTTP reply to the virtual node update call into an UpdateVirtualNodeResponse. Any
 * non-success status is first handed to throwUpdateVirtualNodeError, which returns Nothing and so
 * always throws.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualNodeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateVirtualNodeOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVirtualNodeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateVirtualNodeResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateVirtualNodeError(context, call, payload)
        }
        val builder = UpdateVirtualNodeResponse.Builder()
        // A null payload leaves virtualNode unset, and correctErrors still runs on the builder
        // before build.
        if (payload != null) {
            builder.virtualNode = deserializeVirtualNodeDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
