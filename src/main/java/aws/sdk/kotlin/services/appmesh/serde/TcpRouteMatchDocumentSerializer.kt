/*
 * Writes a TcpRouteMatch as a JSON object holding at most its integer port, under the same key the
 * matching reader looks for.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.TcpRouteMatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes a TcpRouteMatch as a JSON object; null members are left out. */
internal fun serializeTcpRouteMatchDocument(serializer: Serializer, input: TcpRouteMatch) {
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PORT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null port writes no key, so the result is {} rather than {"port": null}. A port of
        // 8080 gives {"port":8080}.
        input.port?.let { field(PORT_DESCRIPTOR, it) }
    }
}
