/*
 * Reads the ListenerTlsValidationContextTrust union from a JSON object, wraps whichever member key
 * appears (file or sds) in the matching variant, and throws if no variant was set.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ListenerTlsValidationContextTrust
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeListenerTlsValidationContextTrustDocument(deserializer: Deserializer): ListenerTlsValidationContextTrust {
		var value: ListenerTlsValidationContextTrust? = null
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val SDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Marks the __type key as one the JSON deserializer ignores rather than treating it as a
        // member.
        trait(IgnoreKey("__type"))
        field(FILE_DESCRIPTOR)
        field(SDS_DESCRIPTOR)
    }
     
		deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each match overwrites value, so when the object has several member keys, the
                // last one read decides the variant.
                FILE_DESCRIPTOR.index -> value = ListenerTlsValidationContextTrust.File(deserializeTlsValidationContextFileTrustDocument(deserializer))
                SDS_DESCRIPTOR.index -> value = ListenerTlsValidationContextTrust.Sds(deserializeTlsValidationContextSdsTrustDocument(deserializer))
                null -> break@loop
                else -> {
										// An unknown key has its value skipped and is recorded as
										// SdkUnknown, which a later known key can still replace.
										skipValue()
										value = ListenerTlsValidationContextTrust.SdkUnknown
								}
            }
        }
    }

		// An empty object leaves value null, so this line throws DeserializationException.
		return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ListenerTlsValidationContextTrust")
}
