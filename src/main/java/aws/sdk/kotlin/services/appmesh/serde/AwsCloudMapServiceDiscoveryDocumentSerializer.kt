/*
 * Writes an AwsCloudMapServiceDiscovery as a JSON object with the keys namespaceName and
 * serviceName, using the same names the reading side looks up.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.AwsCloudMapServiceDiscovery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAwsCloudMapServiceDiscoveryDocument(serializer: Serializer, input: AwsCloudMapServiceDiscovery) {
    val NAMESPACENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespaceName"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMESPACENAME_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are written without a null check, unlike the optional fields that other
        // serializers here wrap in let.
        field(NAMESPACENAME_DESCRIPTOR, input.namespaceName)
        field(SERVICENAME_DESCRIPTOR, input.serviceName)
    }
}
