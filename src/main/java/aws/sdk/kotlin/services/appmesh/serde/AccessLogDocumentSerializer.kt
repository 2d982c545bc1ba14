/*
 * Writes an AccessLog union as a JSON object holding exactly one member, "file", and delegates its
 * content to serializeFileAccessLogDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.AccessLog
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAccessLogDocument(serializer: Serializer, input: AccessLog) {
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers every arm. An SdkUnknown value keeps no content to write back, so
        // serializing it throws SerializationException.
        when (input) {
            is AccessLog.File -> field(FILE_DESCRIPTOR, input.value, ::serializeFileAccessLogDocument)
            is AccessLog.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
