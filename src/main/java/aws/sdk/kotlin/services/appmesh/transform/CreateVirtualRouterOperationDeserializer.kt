/*
 * Turns the HTTP reply to a create-virtual-router call into a response, or into a thrown
 * exception. On a success status the body is read and parsed as the virtualRouter payload.
 * Otherwise throwCreateVirtualRouterError reads the body once and parses the restJson1 error code
 * and message. It then uses the code to pick a matching exception deserializer.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.CreateVirtualRouterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer

class CreateVirtualRouterOperationDeserializer : HttpDeserialize<CreateVirtualRouterResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateVirtualRouterResponse {
        // throwCreateVirtualRouterError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwCreateVirtualRouterError(context, call)

        val builder = CreateVirtualRouterResponse.Builder()
        // If readAll yields null, virtualRouter stays unset, and correctErrors still runs before
        // build.
        call.response.body.readAll()?.let { payload -> builder.virtualRouter = deserializeVirtualRouterDataPayload(payload) }

        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwCreateVirtualRouterError(context: ExecutionContext, call: HttpCall): Nothing {
    // The payload read here is attached to a copied response and call, so that the per-code
    // deserializers and setAseErrorMetadata all see the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, an AppMeshException is thrown that wraps the cause, with
    // metadata taken from the wrapped response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppMeshException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Unknown or missing error codes fall back to a generic service exception
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AppMeshException(errorDetails.message)
    }

    // The metadata is attached to whichever exception was chosen, including the generic fallback,
    // using both the wrapped response and the parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}
