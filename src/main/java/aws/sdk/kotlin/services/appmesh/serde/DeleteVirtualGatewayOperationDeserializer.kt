/*
 * Maps a DeleteVirtualGateway HTTP response to DeleteVirtualGatewayResponse. Failures go to
 * throwDeleteVirtualGatewayError, and a success body is parsed as the deleted gateway's data.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualGatewayResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteVirtualGatewayOperationDeserializer : HttpDeserializer.NonStreaming<DeleteVirtualGatewayResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteVirtualGatewayResponse {
        // A non-success status always throws here, because the error function has return type
        // Nothing.
        if (!call.response.status.isSuccess()) throwDeleteVirtualGatewayError(context, call, payload)
        val builder = DeleteVirtualGatewayResponse.Builder()

        // An absent body leaves virtualGateway unset instead of failing.
        if (payload != null) {
            builder.virtualGateway = deserializeVirtualGatewayDataPayload(payload)
        }

        // correctErrors() is applied before build(), so any corrections it makes are present in
        // the built response.
        builder.correctErrors()
        return builder.build()
    }
}
