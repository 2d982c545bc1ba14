/*
 * Reads an AwsCloudMapServiceDiscovery from a JSON object. The namespaceName and serviceName
 * strings are assigned to a builder in whatever order they appear, unknown keys are skipped, and
 * the result is then built.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.AwsCloudMapServiceDiscovery
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAwsCloudMapServiceDiscoveryDocument(deserializer: Deserializer): AwsCloudMapServiceDiscovery {
    val builder = AwsCloudMapServiceDiscovery.Builder()
    val NAMESPACENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespaceName"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMESPACENAME_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index of a descriptor registered in OBJ_DESCRIPTOR, or
        // null once the object ends. Other keys fall to skipValue, so their values are passed over
        // without failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAMESPACENAME_DESCRIPTOR.index -> builder.namespaceName = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build, so any defaults the builder supplies for missing fields are in place when
    // build checks them.
    builder.correctErrors()
    return builder.build()
}
