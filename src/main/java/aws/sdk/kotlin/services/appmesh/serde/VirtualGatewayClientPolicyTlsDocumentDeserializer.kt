/*
 * Builds a VirtualGatewayClientPolicyTls from a JSON object with four known keys. certificate and
 * validation go to their own nested readers, enforce is read as a boolean and ports as a list of
 * integers. Unknown keys are skipped. Each key present sets its builder member, and a repeated key
 * overwrites the earlier value.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayClientPolicyTls
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayClientPolicyTlsDocument(deserializer: Deserializer): VirtualGatewayClientPolicyTls {
    val builder = VirtualGatewayClientPolicyTls.Builder()
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificate"))
    val ENFORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enforce"))
    val PORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ports"))
    val VALIDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("validation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(ENFORCE_DESCRIPTOR)
        field(PORTS_DESCRIPTOR)
        field(VALIDATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeVirtualGatewayClientTlsCertificateDocument(deserializer)
                ENFORCE_DESCRIPTOR.index -> builder.enforce = deserializeBoolean()
                // Elements are collected into a new mutable list until hasNextElement reports the
                // end of the array. An empty array [] gives an empty list, not an unset member.
                PORTS_DESCRIPTOR.index -> builder.ports = deserializer.deserializeList(PORTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Int>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is consumed and then rejected. So [80,
                        // null] throws DeserializationException after reading 80 instead of
                        // dropping the entry.
                        val el0 = if (nextHasValue()) { deserializeInt() } else { deserializeNull(); throw DeserializationException("Invalid server response, missing required field from 'ports'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // The validation object is parsed by its own reader on this same deserializer
                // before the loop resumes at the next key.
                VALIDATION_DESCRIPTOR.index -> builder.validation = deserializeVirtualGatewayTlsValidationContextDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
