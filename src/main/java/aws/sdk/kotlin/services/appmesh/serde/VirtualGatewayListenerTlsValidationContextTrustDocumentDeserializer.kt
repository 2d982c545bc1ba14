/*
 * Turns a JSON object into one case of the VirtualGatewayListenerTlsValidationContextTrust union,
 * chosen by which member key appears. Nested objects go to the file or sds trust deserializer, and
 * unknown keys become SdkUnknown.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualGatewayListenerTlsValidationContextTrust
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVirtualGatewayListenerTlsValidationContextTrustDocument(deserializer: Deserializer): VirtualGatewayListenerTlsValidationContextTrust {
    // Stays null until a member key is read, and every later key overwrites it, so with both
    // "file" and "sds" present the last one read wins.
    var value: VirtualGatewayListenerTlsValidationContextTrust? = null
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val SDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sds"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            // Lets a "__type" key be passed over rather than reach the else branch and turn the
            // result into SdkUnknown.
            trait(IgnoreKey("__type"))
            field(FILE_DESCRIPTOR)
            field(SDS_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILE_DESCRIPTOR.index -> value = VirtualGatewayListenerTlsValidationContextTrust.File(deserializeVirtualGatewayTlsValidationContextFileTrustDocument(deserializer))
                SDS_DESCRIPTOR.index -> value = VirtualGatewayListenerTlsValidationContextTrust.Sds(deserializeVirtualGatewayTlsValidationContextSdsTrustDocument(deserializer))
                // findNextFieldIndex returns null once the object ends; for {} this happens at
                // once, while value is still null.
                null -> break@loop
                else -> value = VirtualGatewayListenerTlsValidationContextTrust.SdkUnknown.also { skipValue() }
            }
        }
    }

    // An object with no members, or only ignored ones, ends here with an exception instead of
    // returning a null union.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: VirtualGatewayListenerTlsValidationContextTrust")
    }
