/*
 * Holds the error and success body handling for ListVirtualServices. The error function wraps the
 * response together with its payload, reads the error code and message, maps known codes to their
 * exception deserializers, attaches the error metadata and throws. The body function reads
 * nextToken and the virtualServices list, sending each list element to the virtual service
 * reference reader.
 */
@file:JvmName("ListVirtualServicesOperationDeserializerKt")

package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesResponse
import aws.sdk.kotlin.services.appmesh.model.VirtualServiceRef
import aws.sdk.kotlin.services.appmesh.transform.deserializeVirtualServiceRefDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListVirtualServicesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read, so the response is wrapped with them and the call
    // is copied. This lets the error deserializers and the metadata work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are read from the response headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, the result is a generic AppMeshException that
        // carries the cause and has metadata but no error details.
        throw AppMeshException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The code string chooses the error deserializer. An unknown code, for example
    // "ConflictException", falls back to a plain AppMeshException that carries only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppMeshException(errorDetails.message)
    }
    // Metadata is attached on every branch before the throw, whether the error was mapped to a
    // known code or fell back to the generic exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListVirtualServicesOperationBody(builder: ListVirtualServicesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val VIRTUALSERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("virtualServices"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(VIRTUALSERVICES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The virtualServices array is read element by element into a new list, and
                // elements keep their order.
                VIRTUALSERVICES_DESCRIPTOR.index -> builder.virtualServices = deserializer.deserializeList(VIRTUALSERVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<VirtualServiceRef>()
                    while (hasNextElement()) {
                        // A null entry is consumed with deserializeNull and then causes a
                        // DeserializationException. For example, [{...},null] fails on its second
                        // element instead of storing a null.
                        val el0 = if (nextHasValue()) { deserializeVirtualServiceRefDocument(deserializer) } else { deserializeNull(); throw DeserializationException("Invalid server response, missing required field from 'virtualServices'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
