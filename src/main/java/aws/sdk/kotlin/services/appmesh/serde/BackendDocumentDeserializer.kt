/*
 * Reads one Backend union member from a JSON object. "virtualService" becomes the VirtualService
 * arm via deserializeVirtualServiceBackendDocument, and any other key becomes SdkUnknown with its
 * value skipped. An empty object raises DeserializationException.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.Backend
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBackendDocument(deserializer: Deserializer): Backend {
    var value: Backend? = null
    val VIRTUALSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("virtualService"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(VIRTUALSERVICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                VIRTUALSERVICE_DESCRIPTOR.index -> value = Backend.VirtualService(deserializeVirtualServiceBackendDocument(deserializer))
                null -> break@loop
                else -> {
                    // Later keys overwrite earlier ones, so an unknown key after "virtualService"
                    // turns the result into SdkUnknown.
                    value = Backend.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // value is still null only if the loop read no member.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: Backend")
}
