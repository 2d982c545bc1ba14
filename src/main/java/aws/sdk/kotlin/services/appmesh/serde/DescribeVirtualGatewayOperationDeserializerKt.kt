/*
 * Converts a failed DescribeVirtualGateway response into a thrown exception. It wraps the response
 * around the already-read body and parses the restJson1 error code and message. It then chooses a
 * per-code deserializer or a generic AppMeshException. Metadata is set on the chosen exception,
 * and the function never returns normally.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDescribeVirtualGatewayError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is rebuilt with the bytes already read. Later readers, both the per-code
    // deserializers and the metadata step, work on this copy of the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure produces a generic AppMeshException that keeps the original cause. It is
    // thrown right away, with metadata from the response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parsingError = AppMeshException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(parsingError, wrappedCall.response, null)
        throw parsingError
    }

    // When no code is present it becomes "Unknown". No branch matches that, so the generic
    // exception carrying the parsed message is used.
    val ex = when (errorDetails.code ?: "Unknown") {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            AppMeshException(errorDetails.message)
        }
    }

    // Metadata from the wrapped response and the parsed details is set on whichever exception was
    // chosen, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
