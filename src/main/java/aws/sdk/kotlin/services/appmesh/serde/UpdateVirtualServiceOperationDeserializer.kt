/*
 * Turns an UpdateVirtualService HTTP response into an UpdateVirtualServiceResponse. A non-success
 * status is handed to throwUpdateVirtualServiceError. Otherwise the payload, if there is one,
 * fills virtualService, and the builder is finished.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateVirtualServiceOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVirtualServiceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateVirtualServiceResponse {
        val response = call.response
        // throwUpdateVirtualServiceError returns Nothing, so on any non-success status the lines
        // below never run.
        if (!response.status.isSuccess()) { throwUpdateVirtualServiceError(context, call, payload) }

        val builder = UpdateVirtualServiceResponse.Builder()
        // A null payload leaves virtualService unset. correctErrors and build still run on that
        // path.
        if (payload != null) {
            builder.virtualService = deserializeVirtualServiceDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
