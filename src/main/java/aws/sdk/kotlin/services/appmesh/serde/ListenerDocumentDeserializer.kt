/*
 * Turns a JSON object into a Listener. It walks the object's keys once and hands each known member
 * to that member's own document deserializer. Every nested deserializer reads from the same shared
 * Deserializer, so each one consumes its whole nested object before the next key is fetched. The
 * results are collected in a Listener.Builder. correctErrors() runs only after the whole object
 * has been consumed, and build() follows it.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.Listener
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListenerDocument(deserializer: Deserializer): Listener {
    val builder = Listener.Builder()
    // Each descriptor ties one JSON key to a struct-kind member. Registering it in OBJ_DESCRIPTOR
    // below gives it the index that the when branches compare against.
    val CONNECTIONPOOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectionPool"))
    val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthCheck"))
    val OUTLIERDETECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outlierDetection"))
    val PORTMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portMapping"))
    val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeout"))
    val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONPOOL_DESCRIPTOR)
        field(HEALTHCHECK_DESCRIPTOR)
        field(OUTLIERDETECTION_DESCRIPTOR)
        field(PORTMAPPING_DESCRIPTOR)
        field(TIMEOUT_DESCRIPTOR)
        field(TLS_DESCRIPTOR)
    }
    // Key order in the input does not matter: {"tls":{…},"portMapping":{…}} fills the same builder
    // fields as the reverse order. A repeated key overwrites the value read earlier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONPOOL_DESCRIPTOR.index -> builder.connectionPool = deserializeVirtualNodeConnectionPoolDocument(deserializer)
                HEALTHCHECK_DESCRIPTOR.index -> builder.healthCheck = deserializeHealthCheckPolicyDocument(deserializer)
                OUTLIERDETECTION_DESCRIPTOR.index -> builder.outlierDetection = deserializeOutlierDetectionDocument(deserializer)
                PORTMAPPING_DESCRIPTOR.index -> builder.portMapping = deserializePortMappingDocument(deserializer)
                TIMEOUT_DESCRIPTOR.index -> builder.timeout = deserializeListenerTimeoutDocument(deserializer)
                TLS_DESCRIPTOR.index -> builder.tls = deserializeListenerTlsDocument(deserializer)
                // findNextFieldIndex returns null once the object has no keys left, and that is
                // the only way out of the loop. Keys not registered fall through to skipValue,
                // which passes over their whole value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
