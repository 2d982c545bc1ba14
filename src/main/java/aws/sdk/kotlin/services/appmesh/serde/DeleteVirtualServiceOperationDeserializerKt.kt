/*
 * Maps a failed DeleteVirtualService response to an exception and throws it. The restJson1 error
 * code is parsed from the headers and body, and the matching exception reader is chosen by code.
 * Response metadata is attached before the throw. The JvmName annotation fixes the JVM class name
 * that holds this top-level function.
 */
@file:JvmName("DeleteVirtualServiceOperationDeserializerKt")

package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteVirtualServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was consumed into bytes, so a response and call are rebuilt around them for the
    // readers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still throws, as a generic AppMeshException with the cause and
        // no error details.
        throw AppMeshException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // For example, the code "NotFoundException" is read by NotFoundExceptionDeserializer. An
    // unlisted code yields an AppMeshException with the parsed message.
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
    // Attaches the wrapped response and parsed details to the chosen exception before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
