/*
 * Turns the HTTP reply of the update-virtual-service call into an UpdateVirtualServiceResponse. A
 * non-success status goes to throwUpdateVirtualServiceError, which never returns; otherwise the
 * whole body is read and parsed into the virtualService field.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateVirtualServiceOperationDeserializer : HttpDeserialize<UpdateVirtualServiceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateVirtualServiceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateVirtualServiceError(context, call)

        val builder = UpdateVirtualServiceResponse.Builder()
        val payload = response.body.readAll()
        // An absent body leaves virtualService unset instead of failing.
        if (payload != null) {
            builder.virtualService = deserializeVirtualServiceDataPayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
