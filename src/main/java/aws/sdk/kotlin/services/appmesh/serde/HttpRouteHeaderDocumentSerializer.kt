/*
 * Writes an HttpRouteHeader as a JSON object with name, invert and match entries, and hands match
 * to serializeHeaderMatchMethodDocument on the same serializer. The descriptor lists invert first,
 * but the calls below start with name.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpRouteHeader
import aws.sdk.kotlin.services.appmesh.transform.serializeHeaderMatchMethodDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeHttpRouteHeaderDocument(serializer: Serializer, input: HttpRouteHeader) {
    val INVERT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("invert"))
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVERT_DESCRIPTOR)
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name is passed without a null check, unlike invert and match below, which are left out
        // when null.
        field(NAME_DESCRIPTOR, input.name)
        input.invert?.let { field(INVERT_DESCRIPTOR, it) }
        input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeHeaderMatchMethodDocument) }
    }
}
