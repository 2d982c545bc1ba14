/*
 * Reads the ServiceDiscovery union from a JSON object. Each known key replaces the result with the
 * matching variant, which that variant's own document deserializer builds, and an unknown key sets
 * SdkUnknown. If no key sets a value, as with an empty object, a DeserializationException is
 * thrown.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.ServiceDiscovery
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceDiscoveryDocument(deserializer: Deserializer): ServiceDiscovery {
    var value: ServiceDiscovery? = null
    val AWSCLOUDMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsCloudMap"))
    val DNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is marked to be ignored, so it is not handled as an unknown member and
        // does not make the result SdkUnknown.
        trait(IgnoreKey("__type"))
        field(AWSCLOUDMAP_DESCRIPTOR)
        field(DNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Later keys overwrite earlier ones, so when both awsCloudMap and dns are present,
                // the one read last wins.
                AWSCLOUDMAP_DESCRIPTOR.index -> value = ServiceDiscovery.AwsCloudMap(deserializeAwsCloudMapServiceDiscoveryDocument(deserializer))
                DNS_DESCRIPTOR.index -> value = ServiceDiscovery.Dns(deserializeDnsServiceDiscoveryDocument(deserializer))
                null -> break@loop
                else -> {
                    // encountered unknown member keys
                    value = ServiceDiscovery.SdkUnknown
                    skipValue()
                    continue@loop
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ServiceDiscovery")
}
