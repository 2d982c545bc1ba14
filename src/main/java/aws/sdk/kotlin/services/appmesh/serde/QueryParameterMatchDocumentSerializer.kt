/*
 * Writes a QueryParameterMatch as a JSON object with at most one string member, exact.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.QueryParameterMatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a QueryParameterMatch as a JSON object; null members are left out. */
internal fun serializeQueryParameterMatchDocument(serializer: Serializer, input: QueryParameterMatch) {
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXACT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enclosing object is always written, so a null exact still produces {} rather than no
        // output. For example, exact "v1" gives {"exact":"v1"}.
        input.exact?.let { field(EXACT_DESCRIPTOR, it) }
    }
}
