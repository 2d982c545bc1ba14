/*
 * Writes a VirtualGatewayAccessLog union as a JSON object with a single file key. Its value comes
 * from the file access log serializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayAccessLog
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVirtualGatewayAccessLogDocument(serializer: Serializer, input: VirtualGatewayAccessLog) {
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has nothing to write and throws SerializationException. An access log read in
        // as unknown therefore fails if it is written back.
        when (input) {
            is VirtualGatewayAccessLog.File -> field(FILE_DESCRIPTOR, input.value, ::serializeVirtualGatewayFileAccessLogDocument)
            is VirtualGatewayAccessLog.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
