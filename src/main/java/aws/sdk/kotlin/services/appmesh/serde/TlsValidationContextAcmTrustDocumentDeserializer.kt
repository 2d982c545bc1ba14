/*
 * Reads one JSON object into a TlsValidationContextAcmTrust. It walks the object field by field
 * and matches each field to a descriptor index. It collects the certificateAuthorityArns array
 * into a list of strings, skips any other field, and builds the model from the builder.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TlsValidationContextAcmTrust
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTlsValidationContextAcmTrustDocument(deserializer: Deserializer): TlsValidationContextAcmTrust {
    val builder = TlsValidationContextAcmTrust.Builder()
    val CERTIFICATEAUTHORITYARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("certificateAuthorityArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEAUTHORITYARNS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the next field it recognises, or null when
            // the object has no more fields.
            when (findNextFieldIndex()) {
                CERTIFICATEAUTHORITYARNS_DESCRIPTOR.index -> builder.certificateAuthorityArns =
                    deserializer.deserializeList(CERTIFICATEAUTHORITYARNS_DESCRIPTOR) {
                        // A new list is made each time the field appears. If the array key occurs
                        // twice, the later list replaces the earlier one in the builder.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element fails the whole read rather than being stored,
                            // because the list holds non-null Strings. For example, ["a", null]
                            // throws on its second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'certificateAuthorityArns'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
