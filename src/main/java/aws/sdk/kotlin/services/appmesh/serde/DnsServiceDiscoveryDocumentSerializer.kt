/*
 * Writes a DnsServiceDiscovery as a JSON object. Its three string field descriptors are gathered
 * into the object descriptor that serializeStruct opens.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.DnsServiceDiscovery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDnsServiceDiscoveryDocument(serializer: Serializer, input: DnsServiceDiscovery) {
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostname"))
    val IPPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipPreference"))
    val RESPONSETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("responseType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
        field(IPPREFERENCE_DESCRIPTOR)
        field(RESPONSETYPE_DESCRIPTOR)
    }

    // Hostname is always written. Response type and IP preference follow as their enum string
    // values, but only when non-null, so an unset one is left out of the object rather than
    // written as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(HOSTNAME_DESCRIPTOR, input.hostname)
        input.responseType?.let {
            field(RESPONSETYPE_DESCRIPTOR, it.value)
        }
        input.ipPreference?.let {
            field(IPPREFERENCE_DESCRIPTOR, it.value)
        }
    }
}
