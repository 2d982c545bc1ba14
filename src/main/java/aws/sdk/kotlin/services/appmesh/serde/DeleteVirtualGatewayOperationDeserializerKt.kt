/*
 * Raises the typed exception for a failed DeleteVirtualGateway call. It parses the restJson1 error
 * code and message, dispatches on the code to a modeled exception deserializer or a generic
 * AppMeshException, attaches response metadata, and throws. Because the return type is Nothing,
 * the calling deserializer needs no code after the call.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteVirtualGatewayError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Both the wrapped response and the wrapped call expose the payload bytes as the body, for use
    // by the deserializers and by setAseErrorMetadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If error parsing throws, the caller gets an AppMeshException carrying that cause and the
    // response metadata, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppMeshException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // The seven known codes each get their specific exception. For example,
    // "TooManyRequestsException" goes to TooManyRequestsExceptionDeserializer, and any other code
    // yields a generic AppMeshException.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppMeshException(errorDetails.message)
    }
    // This attaches metadata in the same way for specific and generic exceptions alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}
