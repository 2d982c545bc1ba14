/*
 * Reads a DnsServiceDiscovery from a JSON object with `hostname`, `ipPreference` and
 * `responseType` members. The last two arrive as strings and are converted into enum values. Keys
 * are matched by descriptor index, so their order in the JSON does not matter.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DnsResponseType
import aws.sdk.kotlin.services.appmesh.model.DnsServiceDiscovery
import aws.sdk.kotlin.services.appmesh.model.IpPreference
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDnsServiceDiscoveryDocument(deserializer: Deserializer): DnsServiceDiscovery {
    val builder = DnsServiceDiscovery.Builder()
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostname"))
    val IPPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipPreference"))
    val RESPONSETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("responseType"))
    // Registering the descriptors here gives each one the index that findNextFieldIndex reports
    // for its key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
        field(IPPREFERENCE_DESCRIPTOR)
        field(RESPONSETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HOSTNAME_DESCRIPTOR.index -> builder.hostname = deserializeString()
                // ipPreference and responseType arrive as strings and are mapped to their enums
                // with fromValue.
                IPPREFERENCE_DESCRIPTOR.index -> builder.ipPreference = IpPreference.fromValue(deserializeString())
                RESPONSETYPE_DESCRIPTOR.index -> builder.responseType = DnsResponseType.fromValue(deserializeString())
                // findNextFieldIndex returns null at the end of the object. Unknown keys fall to
                // skipValue, so parsing continues past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even when no member was read, as with an empty object.
    builder.correctErrors()
    return builder.build()
}
