/*
 * Reads a JSON object into a ListenerTlsSdsCertificate, keeping only its secretName string. A
 * descriptor maps the JSON key to a field index, and a loop dispatches on that index until the
 * object ends.
 */
package aws.sdk.kotlin.services.appmesh.transform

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
        // The loop stops when findNextFieldIndex returns null, and any other key is passed to
        // skipValue. An object without secretName yields a result whose secretName is unset.
        loop@while(true) {
            when (findNextFieldIndex()) {
                SECRETNAME_DESCRIPTOR.index -> builder.secretName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
