/*
 * Writes a HeaderMatchMethod as a JSON object holding one member, chosen by the variant's type.
 * The string variants write their value directly, Range delegates to the match-range writer, and
 * SdkUnknown throws SerializationException. The keys match those of the reader, so output read
 * back selects the same variant. Unlike the reader, this descriptor declares no IgnoreKey trait.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.HeaderMatchMethod
import aws.sdk.kotlin.services.appmesh.serde.serializeMatchRangeDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHeaderMatchMethodDocument(serializer: Serializer, input: HeaderMatchMethod) {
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
        // Each branch writes a single field, so Exact("abc") becomes {"exact":"abc"}. SdkUnknown,
        // which the reader produces for unrecognised keys, has no key to be written under, so it
        // fails instead.
        when (input) {
            is HeaderMatchMethod.Exact -> field(EXACT_DESCRIPTOR, input.value)
            is HeaderMatchMethod.Prefix -> field(PREFIX_DESCRIPTOR, input.value)
            is HeaderMatchMethod.Range -> field(RANGE_DESCRIPTOR, input.value, ::serializeMatchRangeDocument)
            is HeaderMatchMethod.Regex -> field(REGEX_DESCRIPTOR, input.value)
            is HeaderMatchMethod.Suffix -> field(SUFFIX_DESCRIPTOR, input.value)
            is HeaderMatchMethod.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
