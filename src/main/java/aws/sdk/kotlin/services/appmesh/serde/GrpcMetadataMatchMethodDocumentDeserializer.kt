/*
 * Reads a JSON object into the GrpcMetadataMatchMethod union and picks the variant from the member
 * key it finds. exact, prefix, regex and suffix wrap strings, while range is handed to
 * deserializeMatchRangeDocument. Unrecognized keys give SdkUnknown, a "__type" key is registered
 * to be ignored, and an object with no member keys throws DeserializationException.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.GrpcMetadataMatchMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGrpcMetadataMatchMethodDocument(deserializer: Deserializer): GrpcMetadataMatchMethod {
    // value stays null until a key is read, and each key overwrites it, so when several members
    // appear the last one wins.
    var value: GrpcMetadataMatchMethod? = null
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val RANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("range"))
    val REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    val SUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("suffix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Marks __type as a key to ignore, so it does not reach the else branch and turn the
        // result into SdkUnknown.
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
                EXACT_DESCRIPTOR.index -> value = GrpcMetadataMatchMethod.Exact(deserializeString())

                PREFIX_DESCRIPTOR.index -> value = GrpcMetadataMatchMethod.Prefix(deserializeString())

                RANGE_DESCRIPTOR.index -> value = GrpcMetadataMatchMethod.Range(deserializeMatchRangeDocument(deserializer))

                REGEX_DESCRIPTOR.index -> value = GrpcMetadataMatchMethod.Regex(deserializeString())

                SUFFIX_DESCRIPTOR.index -> value = GrpcMetadataMatchMethod.Suffix(deserializeString())

                null -> break@loop
                else -> {
                    // The value of the unrecognized key is skipped and the result becomes
                    // SdkUnknown, which a later known key can still replace: {"foo":1,"exact":"a"}
                    // gives Exact("a").
                    skipValue()
                    value = GrpcMetadataMatchMethod.SdkUnknown
                }
            }
        }
    }
    // An empty object {} leaves value null and ends here with the exception.
    return value
        ?: throw DeserializationException("Deserialized union value unexpectedly null: GrpcMetadataMatchMethod")
}
