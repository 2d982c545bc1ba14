/*
 * Reads a JSON object into one variant of the HeaderMatchMethod union. The exact, prefix, regex
 * and suffix keys carry a string, while range carries a nested object read by the match-range
 * reader. The loop keeps the variant of the last key it handles, and unrecognised keys mark the
 * result as SdkUnknown. An object with no handled key raises a DeserializationException instead of
 * returning null.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.HeaderMatchMethod
import aws.sdk.kotlin.services.appmesh.serde.deserializeMatchRangeDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHeaderMatchMethodDocument(deserializer: Deserializer): HeaderMatchMethod {
    // Stays null until a key is handled, and each later key replaces the earlier one, so
    // {"exact":"a","prefix":"b"} yields Prefix("b").
    var value: HeaderMatchMethod? = null
    val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val RANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("range"))
    val REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("regex"))
    val SUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("suffix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The IgnoreKey trait names __type as a key for the reader to ignore rather than treat as
        // a union member.
        trait(IgnoreKey("__type"))
        field(EXACT_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(RANGE_DESCRIPTOR)
        field(REGEX_DESCRIPTOR)
        field(SUFFIX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXACT_DESCRIPTOR.index -> value = HeaderMatchMethod.Exact(deserializeString())
                PREFIX_DESCRIPTOR.index -> value = HeaderMatchMethod.Prefix(deserializeString())
                RANGE_DESCRIPTOR.index -> value = HeaderMatchMethod.Range(deserializeMatchRangeDocument(deserializer))
                REGEX_DESCRIPTOR.index -> value = HeaderMatchMethod.Regex(deserializeString())
                SUFFIX_DESCRIPTOR.index -> value = HeaderMatchMethod.Suffix(deserializeString())
                null -> break@loop
                else -> {
                    // The unknown value must still be consumed so the reader reaches the next key.
                    // SdkUnknown can itself be replaced if a recognised key follows later in the
                    // same object.
                    skipValue()
                    value = HeaderMatchMethod.SdkUnknown
                }
            }
        }
    }

    // An empty object {} never assigns value, so it ends here with an exception.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: HeaderMatchMethod")
}
