/*
 * Turns an HTTP reply to the virtual router update call into an UpdateVirtualRouterResponse,
 * handing any non-success status to throwUpdateVirtualRouterError before the builder is filled.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualRouterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateVirtualRouterOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVirtualRouterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateVirtualRouterResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateVirtualRouterError(context, call, payload)
        }
        val builder = UpdateVirtualRouterResponse.Builder()
        // With a null payload, virtualRouter stays unset. When a payload is present, the whole
        // body is parsed as the router data.
        if (payload != null) {
            builder.virtualRouter = deserializeVirtualRouterDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
