/*
 * Reads a VirtualGatewayAccessLog union from a JSON object. A file key becomes the File variant
 * and any other key the SdkUnknown variant. An object with no usable key is an error.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayAccessLog
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayAccessLogDocument(deserializer: Deserializer): VirtualGatewayAccessLog {
    var value: VirtualGatewayAccessLog? = null
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // IgnoreKey marks __type as a key for the JSON reader to pass over, so it neither selects
        // a variant nor marks the value unknown.
        trait(IgnoreKey("__type"))
        field(FILE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILE_DESCRIPTOR.index -> value = VirtualGatewayAccessLog.File(deserializeVirtualGatewayFileAccessLogDocument(deserializer))
                null -> break@loop
                else -> {
                    // The last key seen wins. {"file": {...}, "other": 1} ends as SdkUnknown,
                    // while the same keys in reverse order end as File.
                    value = VirtualGatewayAccessLog.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object {} leaves value null, which raises DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: VirtualGatewayAccessLog")
}
