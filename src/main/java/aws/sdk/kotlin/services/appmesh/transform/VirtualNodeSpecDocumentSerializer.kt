/*
 * Writes a VirtualNodeSpec as a JSON object through the given Serializer. Five field descriptors
 * carry the JSON key names and are registered on one object descriptor. serializeStruct then emits
 * each property that is not null, handing nested structures and list elements to their own
 * document serializers. Properties that are null are left out entirely rather than written as
 * null.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeSpec
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.sdk.kotlin.services.appmesh.serde.serializeBackendDefaultsDocument
import aws.sdk.kotlin.services.appmesh.serde.serializeBackendDocument
import aws.sdk.kotlin.services.appmesh.serde.serializeServiceDiscoveryDocument

fun serializeVirtualNodeSpecDocument(serializer: Serializer, input: VirtualNodeSpec) {
    val BACKENDDEFAULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("backendDefaults"))
    val BACKENDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("backends"))
    val LISTENERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listeners"))
    val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logging"))
    val SERVICEDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceDiscovery"))
    // Fields are registered here in alphabetical order, while the body below writes them in a
    // different order: serviceDiscovery, listeners, backends, backendDefaults, logging.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKENDDEFAULTS_DESCRIPTOR)
        field(BACKENDS_DESCRIPTOR)
        field(LISTENERS_DESCRIPTOR)
        field(LOGGING_DESCRIPTOR)
        field(SERVICEDISCOVERY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.serviceDiscovery?.let { field(SERVICEDISCOVERY_DESCRIPTOR, it, ::serializeServiceDiscoveryDocument) }
        if (input.listeners != null) {
            // A list that is present but empty still produces the key with an empty array; only a
            // null list skips it.
            listField(LISTENERS_DESCRIPTOR) {
                for (el0 in input.listeners) {
                    // Each listener is wrapped with asSdkSerializable, so the list writer calls
                    // serializeListenerDocument for that element.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeListenerDocument))
                }
            }
        }
        if (input.backends != null) {
            listField(BACKENDS_DESCRIPTOR) {
                for (el0 in input.backends) {
                    // Backends follow the same pattern as listeners, producing one nested document
                    // per element.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBackendDocument))
                }
            }
        }
        input.backendDefaults?.let { field(BACKENDDEFAULTS_DESCRIPTOR, it, ::serializeBackendDefaultsDocument) }
        input.logging?.let { field(LOGGING_DESCRIPTOR, it, ::serializeLoggingDocument) }
    }
}
