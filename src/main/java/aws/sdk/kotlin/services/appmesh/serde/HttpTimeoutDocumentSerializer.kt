/*
 * Idle and perRequest are both written by the same duration document serializer as nested objects.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpTimeout
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes an HttpTimeout as a JSON object; null members are left out. */
internal fun serializeHttpTimeoutDocument(serializer: Serializer, input: HttpTimeout) {
    val IDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("idle"))
    val PERREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("perRequest"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDLE_DESCRIPTOR)
        field(PERREQUEST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The two members share one serializer but have separate keys, so setting only perRequest
        // gives {"perRequest":{...}}.
        input.idle?.let { field(IDLE_DESCRIPTOR, it, ::serializeDurationDocument) }
        input.perRequest?.let { field(PERREQUEST_DESCRIPTOR, it, ::serializeDurationDocument) }
    }
}
