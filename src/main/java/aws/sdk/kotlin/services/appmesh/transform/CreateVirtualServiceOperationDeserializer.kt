package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.CreateVirtualServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateVirtualServiceOperationDeserializer : HttpDeserialize<CreateVirtualServiceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateVirtualServiceResponse {
        val response = call.response
        // Non-success statuses are handed to the error path before the body is read.
        if (!response.status.isSuccess()) throwCreateVirtualServiceError(context, call)

        val builder = CreateVirtualServiceResponse.Builder()
        // A missing body leaves virtualService unset rather than failing.
        response.body.readAll()?.let {
            builder.virtualService = deserializeVirtualServiceDataPayload(it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
