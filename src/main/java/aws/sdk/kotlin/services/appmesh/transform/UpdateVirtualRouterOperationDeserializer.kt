/*
 * Turns a failed UpdateVirtualRouter HTTP response into a thrown exception. It reads the body once
 * and rebuilds the response and call around that buffered payload. It then parses the restJson1
 * error envelope for a code, picks the matching per-code deserializer or falls back to a generic
 * AppMeshException, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Declared to return Nothing, so every path ends in a throw; callers never get a value back.
 */
internal suspend fun throwUpdateVirtualRouterError(context: ExecutionContext, call: HttpCall): Nothing {
    // The whole body is buffered here so the same bytes can serve both the envelope parse below
    // and the chosen specific deserializer.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // pass through the context plus the un-drained response body to the specific error deserializer
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the envelope itself cannot be parsed, no error code exists, so a generic exception
        // wraps the parse failure and metadata is set with null details.
        throw AppMeshException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Deserialize based on the error code...
    val ex = when (errorDetails.code) {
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

    // Runs for whichever exception was chosen, including the fallback for unrecognized codes.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
