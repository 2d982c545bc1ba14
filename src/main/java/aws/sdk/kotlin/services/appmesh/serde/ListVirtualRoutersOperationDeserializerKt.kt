/*
 * Holds the error and success parsing for ListVirtualRouters. On failure,
 * throwListVirtualRoutersError derives an error code, builds the matching typed exception or a
 * generic AppMeshException, sets its metadata and throws. On success,
 * deserializeListVirtualRoutersOperationBody reads nextToken and virtualRouters from the JSON
 * object into the response builder, converting each list element with
 * deserializeVirtualRouterRefDocument.
 */
@file:JvmName("ListVirtualRoutersOperationDeserializerKt")

package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.sdk.kotlin.services.appmesh.model.ListVirtualRoutersResponse
import aws.sdk.kotlin.services.appmesh.model.VirtualRouterRef
import aws.sdk.kotlin.services.appmesh.transform.deserializeVirtualRouterRefDocument
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal fun throwListVirtualRoutersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers and the parse-failure metadata use a call copy whose response is
    // rebuilt from payload. Code detection reads the original headers.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // A failure to parse the error body or headers becomes an AppMeshException carrying the cause
    // and null error details, thrown before any code is matched.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppMeshException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }
    // Six codes map to dedicated deserializers by exact string match. Anything else yields an
    // AppMeshException built from the parsed message alone, and metadata from the rebuilt response
    // and details is attached in every case.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" ->
            ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" ->
            BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" ->
            ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" ->
            NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" ->
            InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" ->
            TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppMeshException(errorDetails.message)
    }.apply { setAseErrorMetadata(this, response, errorDetails) }
    throw ex
}

internal fun deserializeListVirtualRoutersOperationBody(builder: ListVirtualRoutersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val virtualRoutersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("virtualRouters"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(nextTokenDescriptor)
        field(virtualRoutersDescriptor)
    }

    // The loop ends only when findNextFieldIndex returns null at the object's end. Keys other than
    // nextToken and virtualRouters are consumed by skipValue, so unexpected fields do not stop
    // parsing.
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                // For example, "virtualRouters":[{},{}] yields a two-element list, and [] yields
                // an empty one. An absent key leaves builder.virtualRouters untouched.
                virtualRoutersDescriptor.index -> builder.virtualRouters = deserializer.deserializeList(virtualRoutersDescriptor) {
                    val virtualRouters = mutableListOf<VirtualRouterRef>()
                    while (hasNextElement()) {
                        // Any null entry aborts the whole response with a
                        // DeserializationException.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'virtualRouters'.")
                        }
                        val element = deserializeVirtualRouterRefDocument(deserializer)
                        virtualRouters.add(element)
                    }
                    virtualRouters
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
