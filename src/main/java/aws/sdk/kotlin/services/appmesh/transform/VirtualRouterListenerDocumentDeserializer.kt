/*
 * Reads a JSON object into a VirtualRouterListener. One struct-kind field, portMapping, is
 * declared; the deserializer is walked key by key, and the nested value goes to
 * deserializePortMappingDocument before the builder is built.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterListener
import aws.sdk.kotlin.services.appmesh.serde.deserializePortMappingDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualRouterListenerDocument(deserializer: Deserializer): VirtualRouterListener {
    val builder = VirtualRouterListener.Builder()
    val portMappingDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portMapping"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(portMappingDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Other keys
        // are skipped, so portMapping stays unset when it is absent.
        loop@while(true) {
            when(findNextFieldIndex()) {
                portMappingDescriptor.index -> builder.portMapping = deserializePortMappingDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
