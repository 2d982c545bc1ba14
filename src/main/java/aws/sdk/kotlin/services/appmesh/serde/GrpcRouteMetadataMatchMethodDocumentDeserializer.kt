/*
 * Reads a GrpcRouteMetadataMatchMethod union from a struct, mapping whichever of the keys exact,
 * prefix, range, regex or suffix it finds to the matching variant. Fields are consumed in a loop
 * until the deserializer reports no next field, and each recognised key overwrites the held value,
 * so the last one read wins. A range value is read by deserializeMatchRangeDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcRouteMetadataMatchMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGrpcRouteMetadataMatchMethodDocument(deserializer: Deserializer): GrpcRouteMetadataMatchMethod {
    var value: GrpcRouteMetadataMatchMethod? = null
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val RANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("range"))
    val REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    val SUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("suffix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(EXACT_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(RANGE_DESCRIPTOR)
        field(REGEX_DESCRIPTOR)
        field(SUFFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EXACT_DESCRIPTOR.index -> value = GrpcRouteMetadataMatchMethod.Exact(deserializeString())
                PREFIX_DESCRIPTOR.index -> value = GrpcRouteMetadataMatchMethod.Prefix(deserializeString())
                RANGE_DESCRIPTOR.index -> value = GrpcRouteMetadataMatchMethod.Range(deserializeMatchRangeDocument(deserializer))
                REGEX_DESCRIPTOR.index -> value = GrpcRouteMetadataMatchMethod.Regex(deserializeString())
                SUFFIX_DESCRIPTOR.index -> value = GrpcRouteMetadataMatchMethod.Suffix(deserializeString())
                null -> break@loop
                else -> {
                    // An unrecognised key has its value skipped and turns the result into
                    // SdkUnknown; for {"prefix":"a","x":1} the Prefix read first is replaced,
                    // giving SdkUnknown, while a known key read after it would overwrite
                    // SdkUnknown again.
                    skipValue()
                    value = GrpcRouteMetadataMatchMethod.SdkUnknown
                }
            }
        }
    }
    // An empty object leaves value null, which is reported as a DeserializationException instead
    // of returning a union with no variant.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: GrpcRouteMetadataMatchMethod")
}
