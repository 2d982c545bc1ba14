/*
 * Parses a virtual gateway spec JSON object into a VirtualGatewaySpec. backendDefaults and logging
 * are nested objects read by their own document deserializers. listeners is a JSON array read
 * element by element into a list of VirtualGatewayListener. Unrecognized keys are skipped, and the
 * builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListener
import aws.sdk.kotlin.services.appmesh.model.VirtualGatewaySpec
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewaySpecDocument(deserializer: Deserializer): VirtualGatewaySpec {
    val builder = VirtualGatewaySpec.Builder()
    val BACKENDDEFAULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("backendDefaults"))
    val LISTENERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listeners"))
    val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logging"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKENDDEFAULTS_DESCRIPTOR)
        field(LISTENERS_DESCRIPTOR)
        field(LOGGING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BACKENDDEFAULTS_DESCRIPTOR.index -> builder.backendDefaults = deserializeVirtualGatewayBackendDefaultsDocument(deserializer)
                // The list block builds a new mutable list and returns it as the listeners value,
                // so an empty array yields an empty list rather than leaving listeners unassigned.
                LISTENERS_DESCRIPTOR.index -> builder.listeners = deserializer.deserializeList(LISTENERS_DESCRIPTOR) {
                    val col0 = mutableListOf<VirtualGatewayListener>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and then rejected with
                        // DeserializationException. So an array such as [listener, null] fails the
                        // whole parse instead of dropping the null.
                        val el0 = if (nextHasValue()) { deserializeVirtualGatewayListenerDocument(deserializer) } else { deserializeNull(); throw DeserializationException("Invalid server response, missing required field from 'listeners'.") }
                        col0.add(el0)
                    }
                    col0
                }
                LOGGING_DESCRIPTOR.index -> builder.logging = deserializeVirtualGatewayLoggingDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
