/*
 * Maps a failed describe-gateway-route reply to a thrown AppMeshException. The body is first
 * parsed as a restJson1 error to read its code, the code picks a matching exception deserializer,
 * and error metadata is attached before the throw. Every deserializer gets the response rebuilt
 * with the payload that was already read.
 */
@file:JvmName("DescribeGatewayRouteOperationDeserializerKt")

package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDescribeGatewayRouteError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    // If parsing fails, a generic AppMeshException wrapping the cause is thrown with null error
    // details, so the code lookup below is skipped.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = AppMeshException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, errorCall.response, null)
        throw exception
    }

    // Codes not listed here, such as "ConflictException", and a null code fall to the else branch.
    // They become a plain AppMeshException that carries only the message.
    val ex: AppMeshException = when (errorDetails.code) {
        
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> AppMeshException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
