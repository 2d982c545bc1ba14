/*
 * Reads a VirtualRouterListener from a JSON object whose only recognized key, "portMapping", is a
 * nested object parsed by the port-mapping document deserializer. Any other key is skipped, and
 * the builder is built after the object ends.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterListener
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualRouterListenerDocument(deserializer: Deserializer): VirtualRouterListener {
    val builder = VirtualRouterListener.Builder()
    val PORTMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portMapping"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORTMAPPING_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call shares the same deserializer, so it consumes the whole
                // "portMapping" object before the next findNextFieldIndex call.
                PORTMAPPING_DESCRIPTOR.index -> builder.portMapping = deserializePortMappingDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
