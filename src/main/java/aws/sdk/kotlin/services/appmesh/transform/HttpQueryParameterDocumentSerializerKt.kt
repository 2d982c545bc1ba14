/*
 * Writes an HttpQueryParameter as a JSON object with optional name and match members, passing the
 * nested match object to serializeQueryParameterMatchDocument.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.HttpQueryParameter
import aws.sdk.kotlin.services.appmesh.serde.serializeQueryParameterMatchDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeHttpQueryParameterDocument(serializer: Serializer, input: HttpQueryParameter) {
    val MATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("match"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Each member is written only when it is non-null, so a parameter with neither set
            // becomes an empty object {}; name is written before match, whatever order the
            // descriptors were declared in.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            input.match?.let { field(MATCH_DESCRIPTOR, it, ::serializeQueryParameterMatchDocument) }
        }
        .endStruct()
}
