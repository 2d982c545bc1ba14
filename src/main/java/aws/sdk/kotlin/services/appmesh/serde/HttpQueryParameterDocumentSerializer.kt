/*
 * Writes one HttpQueryParameter as a JSON object with the keys "name" and "match". The descriptors
 * are rebuilt on every call, and the nested match value is handed to
 * serializeQueryParameterMatchDocument.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpQueryParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeHttpQueryParameterDocument(serializer: Serializer, input: HttpQueryParameter) {
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // A null match leaves the "match" key out of the object entirely rather than writing a
        // null, while name is passed through on every call.
        input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeQueryParameterMatchDocument) }
    }
}
