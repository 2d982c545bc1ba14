/*
 * Writes an HttpGatewayRouteMatch as a JSON object in which every member is optional. Nested
 * structs go through their own document serializers. The headers and queryParameters lists are
 * written element by element, and each element is wrapped so it can be written as an object. The
 * method enum is sent as its string value, and any null member leaves its key out.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRouteMatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHttpGatewayRouteMatchDocument(serializer: Serializer, input: HttpGatewayRouteMatch) {
    // Headers and queryParameters are declared as List, so listField writes them as JSON arrays.
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("headers"))
    // Hostname and path are declared as Struct, so each one is written as a nested object by the
    // function reference passed with it.
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostname"))
    val METHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("method"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("path"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val QUERYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queryParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERS_DESCRIPTOR)
        field(HOSTNAME_DESCRIPTOR)
        field(METHOD_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(QUERYPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each header goes through asSdkSerializable so that the matching document serializer
        // writes it as one array element. A non-null list with no entries still produces an empty
        // array; only a null list drops the key.
        input.headers?.let { listField(HEADERS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeHttpGatewayRouteHeaderDocument)) } }
        input.hostname?.let { field(HOSTNAME_DESCRIPTOR, it, ::serializeGatewayRouteHostnameMatchDocument) }
        // The method is written as its enum's value string.
        input.method?.let { field(METHOD_DESCRIPTOR, it.value) }
        input.path?.let { field(PATH_DESCRIPTOR, it, ::serializeHttpPathMatchDocument) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        // Query parameters are written the same way as headers, each element by the query
        // parameter document serializer, and they appear in list order.
        input.queryParameters?.let { listField(QUERYPARAMETERS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeHttpQueryParameterDocument)) } }
    }
}
