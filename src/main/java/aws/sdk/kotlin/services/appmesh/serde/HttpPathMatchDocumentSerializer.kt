/*
 * Both exact and regex are optional strings. Each one is written only when it is non-null, and
 * exact comes first.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpPathMatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a HttpPathMatch as a JSON object; null members are left out. */
internal fun serializeHttpPathMatchDocument(serializer: Serializer, input: HttpPathMatch) {
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXACT_DESCRIPTOR)
        field(REGEX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With only regex set, the output is {"regex":"..."}.
        input.exact?.let { field(EXACT_DESCRIPTOR, it) }
        input.regex?.let { field(REGEX_DESCRIPTOR, it) }
    }
}
