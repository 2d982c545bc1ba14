/*
 * Writes a VirtualGatewayClientPolicyTls to the smithy Serializer as a struct with JSON names, and
 * leaves out any of its four members that is null. The nested certificate and validation structs
 * are passed to their own document serializer functions. The ports are written inline as a list of
 * ints.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayClientPolicyTls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVirtualGatewayClientPolicyTlsDocument(serializer: Serializer, input: VirtualGatewayClientPolicyTls) {
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificate"))
    val ENFORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enforce"))
    val PORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ports"))
    val VALIDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("validation"))
    // The struct's values are written in the order of the calls in the serializeStruct block
    // below: enforce, ports, certificate, then validation.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(ENFORCE_DESCRIPTOR)
        field(PORTS_DESCRIPTOR)
        field(VALIDATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.enforce?.let { field(ENFORCE_DESCRIPTOR, it) }
        // Only a null ports list is left out. An empty list still reaches listField, which gets no
        // elements.
        input.ports?.let { list0 ->
            listField(PORTS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeInt(el0)
                }
            }
        }
        // Passing the nested serializer by reference lets field write the certificate as its own
        // struct inside this one.
        input.certificate?.let { field(CERTIFICATE_DESCRIPTOR, it, ::serializeVirtualGatewayClientTlsCertificateDocument) }
        input.validation?.let { field(VALIDATION_DESCRIPTOR, it, ::serializeVirtualGatewayTlsValidationContextDocument) }
    }
}
