/*
 * Writes a ServiceDiscovery union value as a JSON object that holds a single member, "awsCloudMap"
 * or "dns", by passing the wrapped value to that member's own document serializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ServiceDiscovery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServiceDiscoveryDocument(serializer: Serializer, input: ServiceDiscovery) {
    val AWSCLOUDMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsCloudMap"))
    val DNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSCLOUDMAP_DESCRIPTOR)
        field(DNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the variant that is present gets written, so the object never carries both keys. An
        // SdkUnknown value has no field it can map to, so it stops serialization with a
        // SerializationException.
        when (input) {
            is ServiceDiscovery.AwsCloudMap -> field(AWSCLOUDMAP_DESCRIPTOR, input.value, ::serializeAwsCloudMapServiceDiscoveryDocument)
            is ServiceDiscovery.Dns -> field(DNS_DESCRIPTOR, input.value, ::serializeDnsServiceDiscoveryDocument)
            is ServiceDiscovery.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
