/*
 * Turns a failed UpdateVirtualRouter HTTP response into a thrown AppMeshException or one of its
 * subtypes. throwUpdateVirtualRouterError rewraps the response around the payload, reads the
 * restJson1 error code and message, and picks a per-code exception deserializer. It then attaches
 * error metadata and throws, so it never returns normally.
 */
@file:JvmName("UpdateVirtualRouterOperationDeserializerKt")

package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateVirtualRouterError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Rewraps the response around the payload bytes, so that the exception deserializers and the
    // metadata step below read this same body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers or body cannot be parsed as a restJson1 error, an AppMeshException carrying
    // the parse cause is thrown instead, with response metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppMeshException("Failed to parse response as 'restJson1' error", ex).also { e ->
            setAseErrorMetadata(e, wrappedCall.response, null)
        }
    }

    // Codes must match exactly. Any other code, for example "ValidationException", takes the else
    // branch and yields a plain AppMeshException that carries only the parsed message.
    val e: AppMeshException = when(errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> AppMeshException(errorDetails.message)
    }
    // Runs after the branch is chosen, so every branch, including the fallback, carries the
    // response and the parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
