/*
 * Reads the JSON object for a virtual node specification into a VirtualNodeSpec. Each of its five
 * keys holds a nested object or a list, and each is handed to another document deserializer that
 * continues reading from the same deserializer at the current position. The two lists are built
 * element by element and reject null entries, while unknown keys are skipped.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.Backend
import aws.sdk.kotlin.services.appmesh.model.Listener
import aws.sdk.kotlin.services.appmesh.model.VirtualNodeSpec
import aws.sdk.kotlin.services.appmesh.transform.deserializeLoggingDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualNodeSpecDocument(deserializer: Deserializer): VirtualNodeSpec {
    val builder = VirtualNodeSpec.Builder()
    val BACKENDDEFAULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("backendDefaults"))
        val BACKENDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("backends"))
        val LISTENERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listeners"))
        val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logging"))
        val SERVICEDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceDiscovery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKENDDEFAULTS_DESCRIPTOR)
        field(BACKENDS_DESCRIPTOR)
        field(LISTENERS_DESCRIPTOR)
        field(LOGGING_DESCRIPTOR)
        field(SERVICEDISCOVERY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested structs are read by passing the shared deserializer on, so the callee
                // consumes exactly the nested object and the loop resumes at the following key.
                BACKENDDEFAULTS_DESCRIPTOR.index -> builder.backendDefaults = deserializeBackendDefaultsDocument(deserializer)
                // A JSON array [] yields an empty list rather than leaving backends unset, while
                // an absent key leaves it unassigned.
                BACKENDS_DESCRIPTOR.index -> builder.backends = deserializer.deserializeList(BACKENDS_DESCRIPTOR) {
                    val col0 = mutableListOf<Backend>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element, so an array such as
                        // [{...}, null] fails the whole read with DeserializationException instead
                        // of storing a null Backend.
                        val el0 = if (nextHasValue()) { deserializeBackendDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'backends'.")
                        col0.add(el0)
                    }
                    col0
                }
                LISTENERS_DESCRIPTOR.index -> builder.listeners = deserializer.deserializeList(LISTENERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Listener>()
                    while (hasNextElement()) {
                        // Same rule as for backends: a null listener element aborts
                        // deserialization.
                        val el0 = if (nextHasValue()) { deserializeListenerDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'listeners'.")
                        col0.add(el0)
                    }
                    col0
                }
                // deserializeLoggingDocument is imported from the transform package, unlike the
                // other nested readers here, which are called unqualified from this serde package.
                LOGGING_DESCRIPTOR.index -> builder.logging = deserializeLoggingDocument(deserializer)
                SERVICEDISCOVERY_DESCRIPTOR.index -> builder.serviceDiscovery = deserializeServiceDiscoveryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
