/*
 * Writes a VirtualNodeSpec as a JSON object. It first declares one field descriptor per property,
 * each with its JSON key, and registers them in an object descriptor. It then writes only the
 * non-null properties, handing nested structures and list elements to their own serialize
 * functions. A null property is left out of the output rather than written as null. Keys come out
 * in the order of the write calls inside the struct block, not in the order the descriptors are
 * registered.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualNodeSpec
import aws.sdk.kotlin.services.appmesh.transform.serializeListenerDocument
import aws.sdk.kotlin.services.appmesh.transform.serializeLoggingDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVirtualNodeSpecDocument(serializer: Serializer, input: VirtualNodeSpec) {
    val BACKENDDEFAULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("backendDefaults"))
    val BACKENDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("backends"))
    val LISTENERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listeners"))
    val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logging"))
    val SERVICEDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceDiscovery"))
    // The object descriptor must list every field that is written below, so that the serializer
    // knows the full shape of the struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKENDDEFAULTS_DESCRIPTOR)
        field(BACKENDS_DESCRIPTOR)
        field(LISTENERS_DESCRIPTOR)
        field(LOGGING_DESCRIPTOR)
        field(SERVICEDISCOVERY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a present serviceDiscovery produces a "serviceDiscovery" key, and its contents are
        // written by the nested document serializer.
        input.serviceDiscovery?.let { field(SERVICEDISCOVERY_DESCRIPTOR, it, ::serializeServiceDiscoveryDocument) }
        // A null list is skipped, but an empty list still produces "listeners": [] because
        // listField opens the array before the loop runs.
        if (input.listeners != null) {
            listField(LISTENERS_DESCRIPTOR) {
                for (el0 in input.listeners) {
                    // Each listener is wrapped as a serializable value, so that
                    // serializeListenerDocument writes it as a nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeListenerDocument))
                }
            }
        }
        if (input.backends != null) {
            listField(BACKENDS_DESCRIPTOR) {
                for (el0 in input.backends) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBackendDocument))
                }
            }
        }
        input.backendDefaults?.let { field(BACKENDDEFAULTS_DESCRIPTOR, it, ::serializeBackendDefaultsDocument) }
        input.logging?.let { field(LOGGING_DESCRIPTOR, it, ::serializeLoggingDocument) }
    }
}
