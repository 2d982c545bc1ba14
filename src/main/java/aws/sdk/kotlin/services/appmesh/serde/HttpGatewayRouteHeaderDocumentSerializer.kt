/*
 * Writes an HttpGatewayRouteHeader as a JSON object with name, invert and match members, and hands
 * the nested match struct to the header-match-method serializer. The object is opened before and
 * closed after the field writes, so every field must be written inside the apply block.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRouteHeader
import aws.sdk.kotlin.services.appmesh.transform.serializeHeaderMatchMethodDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeHttpGatewayRouteHeaderDocument(serializer: Serializer, input: HttpGatewayRouteHeader) {
    val INVERT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("invert"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVERT_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // name is written with no null check, while invert and match are left out entirely
            // when null; the output order is name, invert, match.
            field(NAME_DESCRIPTOR, input.name)
            input.invert?.let { field(INVERT_DESCRIPTOR, it) }
            input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeHeaderMatchMethodDocument) }
        }
        .endStruct()
}
