/*
 * Turns an UpdateVirtualGateway HTTP response into a response object, or throws for non-success
 * statuses.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualGatewayResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateVirtualGatewayOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVirtualGatewayResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateVirtualGatewayResponse {
        // throwUpdateVirtualGatewayError always throws, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwUpdateVirtualGatewayError(context, call, payload)
        val builder = UpdateVirtualGatewayResponse.Builder()
        // A null payload leaves virtualGateway unset on the builder.
        if (payload != null) {
            builder.virtualGateway = deserializeVirtualGatewayDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
