/*
 * Writes an HttpRouteMatch into the given serializer as one struct whose keys are the JSON names
 * set in the field descriptors. The object descriptor lists all seven fields, and the struct block
 * writes only the properties that are non-null. The nested path is written by
 * serializeHttpPathMatchDocument, and each query parameter and header element is written by its
 * own document serializer.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.HttpRouteMatch
import aws.sdk.kotlin.services.appmesh.serde.serializeHttpPathMatchDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeHttpRouteMatchDocument(serializer: Serializer, input: HttpRouteMatch) {
    // Each descriptor pairs a JSON key with a serial kind, and all of them are rebuilt on every
    // call.
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("headers"))
    val METHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("method"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("path"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val QUERYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queryParameters"))
    val SCHEME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheme"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERS_DESCRIPTOR)
        field(METHOD_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(QUERYPARAMETERS_DESCRIPTOR)
        field(SCHEME_DESCRIPTOR)
    }

    // A null property is left out of the output entirely rather than written as null, and fields
    // are written in the order of this block, not the descriptor order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        input.path?.let { field(PATH_DESCRIPTOR, it, ::serializeHttpPathMatchDocument) }
        if (input.queryParameters != null) {
            // Each element is wrapped with its element serializer, so a non-null but empty list
            // still writes an empty queryParameters list.
            listField(QUERYPARAMETERS_DESCRIPTOR) {
                for (el0 in input.queryParameters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeHttpQueryParameterDocument))
                }
            }
        }
        // method and scheme are written as the string from their value property.
        input.method?.let { field(METHOD_DESCRIPTOR, it.value) }
        input.scheme?.let { field(SCHEME_DESCRIPTOR, it.value) }
        if (input.headers != null) {
            listField(HEADERS_DESCRIPTOR) {
                for (el0 in input.headers) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeHttpRouteHeaderDocument))
                }
            }
        }
        // port is the last field written, after headers.
        input.port?.let { field(PORT_DESCRIPTOR, it) }
    }
}
