/*
 * Turns a ListVirtualServices HTTP response into a response object. An error status is handed to
 * throwListVirtualServicesError. A successful status has its body parsed into the builder,
 * followed by correctErrors and build.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListVirtualServicesOperationDeserializer : HttpDeserializer.NonStreaming<ListVirtualServicesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListVirtualServicesResponse {
        // throwListVirtualServicesError returns Nothing, so an error status never gets as far as
        // building a response.
        if (!call.response.status.isSuccess()) throwListVirtualServicesError(context, call, payload)
        val builder = ListVirtualServicesResponse.Builder()
        // A success with no body gives a response with none of its members set.
        if (payload != null) {
            deserializeListVirtualServicesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
