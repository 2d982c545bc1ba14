package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.CreateVirtualRouterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateVirtualRouterOperationDeserializer : HttpDeserialize<CreateVirtualRouterResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateVirtualRouterResponse {
        // Non-success statuses are handed to the error path, which throws, so the body below is
        // only read for successful responses.
        if (!call.response.status.isSuccess()) throwCreateVirtualRouterError(context, call)

        val builder = CreateVirtualRouterResponse.Builder()
        // A body that reads as null leaves virtualRouter unset rather than failing.
        call.response.body.readAll()?.let { payload -> builder.virtualRouter = deserializeVirtualRouterDataPayload(payload) }

        // Fills required members left unset so build() can still succeed on a sparse response.
        builder.correctErrors()
        return builder.build()
    }
}
