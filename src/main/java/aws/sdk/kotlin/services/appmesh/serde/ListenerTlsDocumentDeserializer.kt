/*
 * Reads a JSON object into a ListenerTls. It declares descriptors for the certificate, mode and
 * validation fields, then loops over the fields the deserializer reports and routes each one to a
 * builder property. The nested certificate and validation objects go to their own document
 * deserializers, which read from the same deserializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTls
import aws.sdk.kotlin.services.appmesh.model.ListenerTlsMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListenerTlsDocument(deserializer: Deserializer): ListenerTls {
    val builder = ListenerTls.Builder()
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificate"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mode"))
    val VALIDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("validation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATE_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(VALIDATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are handled in input order, not descriptor order. A repeated key overwrites
            // the earlier builder value, and a missing key leaves its property unset.
            when (findNextFieldIndex()) {
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeListenerTlsCertificateDocument(deserializer)
                // The mode text is converted through ListenerTlsMode.fromValue, so the builder
                // holds the enum rather than the raw string.
                MODE_DESCRIPTOR.index -> builder.mode = ListenerTlsMode.fromValue(deserializeString())
                VALIDATION_DESCRIPTOR.index -> builder.validation = deserializeListenerTlsValidationContextDocument(deserializer)
                // A null index means the object has ended. Unknown keys fall to skipValue so their
                // values are consumed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
