/*
 * Turns a DeleteMesh HTTP response into a response object. Failures are thrown through
 * throwDeleteMeshError, and successes parse any body as mesh data.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DeleteMeshResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteMeshOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMeshResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMeshResponse {
        val response = call.response
        // Because the error path throws, parsing below happens only on success.
        if (!response.status.isSuccess()) throwDeleteMeshError(context, call, payload)

        val builder = DeleteMeshResponse.Builder()
        // With no payload, mesh stays unset.
        if (payload != null) {
            builder.mesh = deserializeMeshDataPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
