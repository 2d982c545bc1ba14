/*
 * Reads a JSON object with a single secretName string field into a ListenerTlsSdsCertificate. It
 * skips any other fields and stops when the deserializer reports that no fields remain.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsSdsCertificate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListenerTlsSdsCertificateDocument(deserializer: Deserializer): ListenerTlsSdsCertificate {
    val builder = ListenerTlsSdsCertificate.Builder()
    val SECRETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECRETNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The skipValue branch matters even with one known field: without it, any other key
            // would leave its value unconsumed before the next lookup.
            when (findNextFieldIndex()) {
                SECRETNAME_DESCRIPTOR.index -> builder.secretName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so an input without secretName reaches build with that property
    // still unset.
    builder.correctErrors()
    return builder.build()
}
