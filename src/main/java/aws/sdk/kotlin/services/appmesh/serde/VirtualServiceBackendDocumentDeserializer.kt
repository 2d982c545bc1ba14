/*
 * Reads a VirtualServiceBackend from a JSON object by matching each incoming key against two field
 * descriptors and filling a builder. The nested clientPolicy object is passed to
 * deserializeClientPolicyDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualServiceBackend
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializer for document VirtualServiceBackend
 */
fun deserializeVirtualServiceBackendDocument(deserializer: Deserializer): VirtualServiceBackend {
    val builder = VirtualServiceBackend.Builder()
    val CLIENTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientPolicy"))
    val VIRTUALSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualServiceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTPOLICY_DESCRIPTOR)
        field(VIRTUALSERVICENAME_DESCRIPTOR)
    }
    // Keys may arrive in any order, and each match assigns its builder property. A repeated key
    // therefore keeps the later value, and unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLIENTPOLICY_DESCRIPTOR.index -> builder.clientPolicy = deserializeClientPolicyDocument(deserializer)
                VIRTUALSERVICENAME_DESCRIPTOR.index -> builder.virtualServiceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field missing from the input is never assigned here before correctErrors and build run on
    // the builder.
    return builder.apply { correctErrors() }.build()
}
