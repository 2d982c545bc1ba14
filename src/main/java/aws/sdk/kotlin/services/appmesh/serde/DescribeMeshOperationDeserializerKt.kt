/*
 * Raises the AppMeshException for a failed describe-mesh reply. The body is parsed as a restJson1
 * error, and its code selects one of six exception deserializers. Error metadata from the response
 * and the parsed details is set on the result before it is thrown. Each deserializer gets a copy
 * of the call whose response wraps the payload that was already read.
 */
@file:JvmName("DescribeMeshOperationDeserializerKt")

package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDescribeMeshError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    // A parse failure ends here with a generic exception that has its cause attached and metadata
    // set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = AppMeshException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, errorCall.response, null)
        throw exception
    }

    val ex: AppMeshException = when (errorDetails.code) {
        
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, errorCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> AppMeshException(errorDetails.message)
    }

    // The else branch covers unknown or null codes and gives an AppMeshException with only the
    // parsed message.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
