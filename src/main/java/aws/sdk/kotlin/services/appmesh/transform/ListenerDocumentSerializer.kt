/*
 * Writes a Listener as a JSON-style object whose six possible members are nested structs, each
 * handed to its own document serializer. The descriptors are built fresh on each call and grouped
 * into one object descriptor that declares every member, while the field calls inside
 * serializeStruct decide which members are actually written. The timeout member goes through
 * serializeListenerTimeoutDocument, which throws SerializationException for the SdkUnknown
 * variant, so the whole Listener write fails in that case.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.Listener
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.sdk.kotlin.services.appmesh.serde.serializeHealthCheckPolicyDocument
import aws.sdk.kotlin.services.appmesh.serde.serializeListenerTlsDocument
import aws.sdk.kotlin.services.appmesh.serde.serializeOutlierDetectionDocument
import aws.sdk.kotlin.services.appmesh.serde.serializePortMappingDocument
import aws.sdk.kotlin.services.appmesh.serde.serializeVirtualNodeConnectionPoolDocument

fun serializeListenerDocument(serializer: Serializer, input: Listener) {
    // Each key here is the exact JSON name written for its member, and all six are Struct kinds
    // because each value is written by another document serializer.
    val CONNECTIONPOOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectionPool"))
    val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthCheck"))
    val OUTLIERDETECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outlierDetection"))
    val PORTMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portMapping"))
    val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeout"))
    val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))
    // The object descriptor only declares the members, and declaring them here does not make any
    // of them appear in the output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONPOOL_DESCRIPTOR)
        field(HEALTHCHECK_DESCRIPTOR)
        field(OUTLIERDETECTION_DESCRIPTOR)
        field(PORTMAPPING_DESCRIPTOR)
        field(TIMEOUT_DESCRIPTOR)
        field(TLS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member produces no key at all, so a Listener with only portMapping and tls set is
        // written as an object with exactly those two keys. The lines run in this order, which
        // differs from the order in which the descriptor declares its fields.
        input.portMapping?.let {field(PORTMAPPING_DESCRIPTOR, it, ::serializePortMappingDocument)}
        input.tls?.let {field(TLS_DESCRIPTOR, it, ::serializeListenerTlsDocument)}
        input.healthCheck?.let {field(HEALTHCHECK_DESCRIPTOR, it, ::serializeHealthCheckPolicyDocument)}
        input.timeout?.let {field(TIMEOUT_DESCRIPTOR, it, ::serializeListenerTimeoutDocument)}
        input.outlierDetection?.let {field(OUTLIERDETECTION_DESCRIPTOR, it, ::serializeOutlierDetectionDocument)}
        input.connectionPool?.let {field(CONNECTIONPOOL_DESCRIPTOR, it, ::serializeVirtualNodeConnectionPoolDocument)}
    }
}
