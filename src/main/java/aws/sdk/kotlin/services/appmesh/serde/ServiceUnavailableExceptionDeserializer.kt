/*
 * Turns a ServiceUnavailable error response into a ServiceUnavailableException. The public class
 * is the deserializer's entry point, and the private helper reads the JSON body into the same
 * builder before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ServiceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceUnavailableException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ServiceUnavailableException {
        val builder = ServiceUnavailableException.Builder()
        // With a null payload, no body is parsed, so message stays unset and the exception is
        // built only from builder defaults.
        if (payload != null) {
            deserializeServiceUnavailableExceptionError(builder, payload)
        }
        // correctErrors runs after parsing and before build, so it sees whatever fields the body
        // did or did not set.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeServiceUnavailableExceptionError(
    builder: ServiceUnavailableException.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Only
        // "message" is kept, and any other key's value is skipped so that extra fields in the body
        // don't break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
