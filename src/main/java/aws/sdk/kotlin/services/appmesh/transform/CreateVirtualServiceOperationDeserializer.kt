/*
 * Turns the HTTP reply of the App Mesh create-virtual-service call into either a response object
 * or a thrown exception. The deserializer checks the status first; on success it fills a response
 * builder from the JSON payload, and on failure it hands off to throwCreateVirtualServiceError,
 * whose Nothing return type means control never comes back. That function reads the restJson1
 * error code, chooses the matching exception deserializer and attaches error metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.sdk.kotlin.services.appmesh.model.CreateVirtualServiceResponse
import aws.sdk.kotlin.services.appmesh.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.appmesh.serde.ConflictExceptionDeserializer
import aws.sdk.kotlin.services.appmesh.serde.ForbiddenExceptionDeserializer
import aws.sdk.kotlin.services.appmesh.serde.InternalServerErrorExceptionDeserializer
import aws.sdk.kotlin.services.appmesh.serde.LimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.appmesh.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.appmesh.serde.ServiceUnavailableExceptionDeserializer
import aws.sdk.kotlin.services.appmesh.serde.TooManyRequestsExceptionDeserializer
import aws.sdk.kotlin.services.appmesh.serde.deserializeVirtualServiceDataPayload
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateVirtualServiceOperationDeserializer : HttpDeserializer.NonStreaming<CreateVirtualServiceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateVirtualServiceResponse {
        val response = call.response
        // Non-success statuses are handed to the error path before the body is parsed.
        if (!response.status.isSuccess()) throwCreateVirtualServiceError(context, call, payload)

        val builder = CreateVirtualServiceResponse.Builder()
        payload?.let {
            // A null payload skips parsing and leaves virtualService at the builder's default.
            builder.virtualService = deserializeVirtualServiceDataPayload(it)
        }
        // Runs after the payload fields are set and before build, so it sees the parsed values.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path throws, either the parse-failure exception or the mapped service exception.
 */
internal fun throwCreateVirtualServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the payload bytes, so every deserializer below reads
    // the same content.
    val wrappedResponse = call.response.withPayload(payload)
    // The original call is left as it is; only the copy carries the payload-backed response given
    // to the exception deserializers.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are taken from the headers and payload together.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppMeshException("Failed to parse response as 'restJson1' error", ex)
            .apply {
                // Details are null here because parsing failed, so only the raw response feeds the
                // metadata.
                setAseErrorMetadata(this, wrappedResponse, null)
            }
    }

    // Codes are matched exactly; any other code, or none, falls through to a plain
    // AppMeshException with the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppMeshException(errorDetails.message)
    }

    throw ex.apply {
        // Metadata is attached to whichever exception was chosen, including the generic fallback.
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}
