/*
 * Writes an EgressFilter as a JSON object holding one string member, type.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.EgressFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEgressFilterDocument(serializer: Serializer, input: EgressFilter) {
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }

    // Unlike the optional members in the other serializers, type is read without a null check, so
    // it is always written as its enum string value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
