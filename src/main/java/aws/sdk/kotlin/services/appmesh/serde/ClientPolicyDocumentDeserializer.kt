/*
 * Reads a ClientPolicy from a JSON object. Its "tls" member is passed to
 * deserializeClientPolicyTlsDocument on the same deserializer, and any other key is skipped. The
 * result is then defaulted and built.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ClientPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeClientPolicyDocument(deserializer: Deserializer): ClientPolicy {
    val builder = ClientPolicy.Builder()
    val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TLS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated "tls" key replaces the earlier value, since each occurrence is
                // assigned again.
                TLS_DESCRIPTOR.index -> builder.tls = deserializeClientPolicyTlsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build, as in every builder-based reader here.
    builder.correctErrors()
    return builder.build()
}
