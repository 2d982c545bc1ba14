/*
 * Writes one GrpcMetadataMatchMethod union value as a JSON object holding exactly one member,
 * picked by the variant. Field descriptors are registered in an object descriptor, and the struct
 * writer then emits only the member that matches the variant; the range variant is handed to
 * serializeMatchRangeDocument as a nested struct.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcMetadataMatchMethod
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeGrpcMetadataMatchMethodDocument(serializer: Serializer, input: GrpcMetadataMatchMethod) {
    // Descriptors are rebuilt on every call, and the JSON names here are the wire keys, so
    // renaming one changes the output.
    val FD_EXACT = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val FD_PREFIX = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val FD_RANGE = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("range"))
    val FD_REGEX = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    val FD_SUFFIX = SdkFieldDescriptor(SerialKind.String, JsonSerialName("suffix"))
    val descriptor = SdkObjectDescriptor.build {
        field(FD_EXACT)
        field(FD_PREFIX)
        field(FD_RANGE)
        field(FD_REGEX)
        field(FD_SUFFIX)
    }
    serializer.serializeStruct(descriptor) {
        // Only the active variant is written, so Prefix with value "x-" produces {"prefix":"x-"}.
        // SdkUnknown has no member name to write and is rejected with SerializationException.
        when (input) {
            is GrpcMetadataMatchMethod.Exact -> field(FD_EXACT, input.value)
            
            is GrpcMetadataMatchMethod.Regex -> field(FD_REGEX, input.value)
            
            is GrpcMetadataMatchMethod.Range -> field(FD_RANGE, input.value, ::serializeMatchRangeDocument)
            
            is GrpcMetadataMatchMethod.Prefix -> field(FD_PREFIX, input.value)
            
            is GrpcMetadataMatchMethod.Suffix -> field(FD_SUFFIX, input.value)
            is GrpcMetadataMatchMethod.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
