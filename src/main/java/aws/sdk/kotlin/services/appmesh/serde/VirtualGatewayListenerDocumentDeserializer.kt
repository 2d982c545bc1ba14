/*
 * Reads one JSON object into a VirtualGatewayListener, matching its keys against a descriptor
 * table of four struct-valued fields. Each matched value is handed to its own nested document
 * deserializer, which reads the whole inner object from the same deserializer. Unknown keys are
 * skipped, and the builder is finalized only after the end of the object is reached.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListener
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVirtualGatewayListenerDocument(deserializer: Deserializer): VirtualGatewayListener {
    val builder = VirtualGatewayListener.Builder()
    val CONNECTIONPOOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectionPool"))
    val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthCheck"))
    val PORTMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portMapping"))
    val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))

    // The when branches below compare against each descriptor's index within this object
    // descriptor, so a new field needs a descriptor here, an entry in this block and its own
    // branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONPOOL_DESCRIPTOR)
        field(HEALTHCHECK_DESCRIPTOR)
        field(PORTMAPPING_DESCRIPTOR)
        field(TLS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object. Any key not registered above, such as "extra" in
            // {"tls":{},"extra":1}, goes to skipValue, which consumes its value so the next lookup
            // starts at the following key.
            when (findNextFieldIndex()) {
                // Keys may appear in any order, and a repeated key simply reassigns the builder
                // property, so the last occurrence wins.
                CONNECTIONPOOL_DESCRIPTOR.index -> builder.connectionPool = deserializeVirtualGatewayConnectionPoolDocument(deserializer)
                HEALTHCHECK_DESCRIPTOR.index -> builder.healthCheck = deserializeVirtualGatewayHealthCheckPolicyDocument(deserializer)
                PORTMAPPING_DESCRIPTOR.index -> builder.portMapping = deserializeVirtualGatewayPortMappingDocument(deserializer)
                TLS_DESCRIPTOR.index -> builder.tls = deserializeVirtualGatewayListenerTlsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, once every key present in the payload has been assigned, and before
    // build().
    builder.correctErrors()
    return builder.build()
}
