/*
 * Writes a GrpcRouteMetadataMatchMethod union as a struct holding a single key chosen by the
 * variant's runtime type, using the same keys that deserializeGrpcRouteMetadataMatchMethodDocument
 * reads. The object descriptor lists all five members, but only one of them is emitted per call,
 * and a Range value is handed to serializeMatchRangeDocument for its nested object.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcRouteMetadataMatchMethod
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGrpcRouteMetadataMatchMethodDocument(serializer: Serializer, input: GrpcRouteMetadataMatchMethod) {
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val RANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("range"))
    val REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    val SUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("suffix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXACT_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(RANGE_DESCRIPTOR)
        field(REGEX_DESCRIPTOR)
        field(SUFFIX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each variant writes its value under its own key, so Suffix("x") gives a suffix key
        // holding "x". SdkUnknown has no member to write and throws SerializationException, so a
        // union decoded as SdkUnknown cannot be sent back unchanged.
        when (input) {
            is GrpcRouteMetadataMatchMethod.Exact -> field(EXACT_DESCRIPTOR, input.value)
            is GrpcRouteMetadataMatchMethod.Prefix -> field(PREFIX_DESCRIPTOR, input.value)
            is GrpcRouteMetadataMatchMethod.Range -> field(RANGE_DESCRIPTOR, input.value, ::serializeMatchRangeDocument)
            is GrpcRouteMetadataMatchMethod.Regex -> field(REGEX_DESCRIPTOR, input.value)
            is GrpcRouteMetadataMatchMethod.Suffix -> field(SUFFIX_DESCRIPTOR, input.value)
            is GrpcRouteMetadataMatchMethod.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
