/*
 * Turns the describe-mesh HTTP reply into a DescribeMeshResponse and fills its mesh field from the
 * body on success. Any non-success status is handed to throwDescribeMeshError, which never
 * returns.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DescribeMeshResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeMeshOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMeshResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMeshResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeMeshError(context, call, payload)
        }
        
        val builder = DescribeMeshResponse.Builder()
        // With no body, mesh stays unset, but correctErrors and build still run.
        if (payload != null) {
            builder.mesh = deserializeMeshDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
        
    }
}
