/*
 * Holds the two helpers behind the ListVirtualNodes deserializer. On failure, the error body is
 * read once, parsed as a restJson1 error envelope, mapped by its code to a typed exception, tagged
 * with response metadata and thrown. On success, the JSON body's nextToken and virtualNodes fields
 * are copied into the response builder.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.sdk.kotlin.services.appmesh.model.ListVirtualNodesResponse
import aws.sdk.kotlin.services.appmesh.model.VirtualNodeRef
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListVirtualNodesError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body was consumed by readAll, so the copied call carries the payload for the per-error
    // deserializers to read again.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic AppMeshException is thrown instead. It
        // keeps the parse failure as its cause, and its metadata has no error details.
        throw AppMeshException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, the code "NotFoundException" is handled by NotFoundExceptionDeserializer. Any
    // code not listed becomes a plain AppMeshException carrying the envelope's message.
    val err = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AppMeshException(errorDetails.message)
    }
    // Every branch's exception gets the response and parsed details attached before it is thrown.
    setAseErrorMetadata(err, wrappedCall.response, errorDetails)
    throw err
}

internal fun deserializeListVirtualNodesOperationBody(builder: ListVirtualNodesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Field indexes come from the order of registration in OBJ_DESCRIPTOR, and findNextFieldIndex
    // matches against those indexes.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val VIRTUALNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("virtualNodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(VIRTUALNODES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                VIRTUALNODES_DESCRIPTOR.index -> builder.virtualNodes =
                    deserializer.deserializeList(VIRTUALNODES_DESCRIPTOR) {
                        // Elements keep their JSON order. For example, [a, null, b] yields two
                        // refs.
                        val col0 = mutableListOf<VirtualNodeRef>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeVirtualNodeRefDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index marks the end of the object. Unknown keys are skipped rather than
                // failing.
                null -> break
                else -> skipValue()
            }
        }
    }
}
