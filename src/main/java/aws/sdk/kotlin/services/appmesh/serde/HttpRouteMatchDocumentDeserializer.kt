/*
 * Reads one HTTP route match JSON object into an HttpRouteMatch. Seven field descriptors, one per
 * JSON key, are registered in an object descriptor. The deserializer then walks the object's
 * fields and reports each field's descriptor index, and a `when` sends the value to the matching
 * builder property. Nested path objects and list elements go to sibling deserializer functions,
 * and the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpMethod
import aws.sdk.kotlin.services.appmesh.model.HttpQueryParameter
import aws.sdk.kotlin.services.appmesh.model.HttpRouteHeader
import aws.sdk.kotlin.services.appmesh.model.HttpRouteMatch
import aws.sdk.kotlin.services.appmesh.model.HttpScheme
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHttpRouteMatchDocument(deserializer: Deserializer): HttpRouteMatch {
    val builder = HttpRouteMatch.Builder()
    // Each descriptor pairs a JSON key with its expected kind, and its index is what
    // findNextFieldIndex returns when that key is read.
    val headersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("headers"))
    val methodDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("method"))
    val pathDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("path"))
    val portDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val prefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val queryParametersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queryParameters"))
    val schemeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheme"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(headersDescriptor)
        field(methodDescriptor)
        field(pathDescriptor)
        field(portDescriptor)
        field(prefixDescriptor)
        field(queryParametersDescriptor)
        field(schemeDescriptor)
    }
    // Fields may arrive in any order. Each branch reads exactly one value, so the loop stays
    // aligned with the input.
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                headersDescriptor.index -> builder.headers = deserializer.deserializeList(headersDescriptor) {
                    val col0 = mutableListOf<HttpRouteHeader>()
                    while (hasNextElement()) {
                        // A JSON null inside the headers array stops the whole parse with
                        // DeserializationException instead of being skipped.
                        val el0 = if (nextHasValue()) { deserializeHttpRouteHeaderDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'headers'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Turning the method string into an HttpMethod is left to fromValue, and scheme is
                // handled the same way.
                methodDescriptor.index -> builder.method = HttpMethod.fromValue(deserializeString())
                pathDescriptor.index -> builder.path = deserializeHttpPathMatchDocument(deserializer)
                portDescriptor.index -> builder.port = deserializeInt()
                prefixDescriptor.index -> builder.prefix = deserializeString()
                queryParametersDescriptor.index -> builder.queryParameters = deserializer.deserializeList(queryParametersDescriptor) {
                    val col0 = mutableListOf<HttpQueryParameter>()
                    while (hasNextElement()) {
                        // Null query parameter entries are rejected exactly as null header entries
                        // are.
                        val el0 = if (nextHasValue()) { deserializeHttpQueryParameterDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'queryParameters'.") }
                        col0.add(el0)
                    }
                    col0
                }
                schemeDescriptor.index -> builder.scheme = HttpScheme.fromValue(deserializeString())
                // A null index marks the end of the object and exits the labeled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field is read, so it sees the builder's final state
    // before build.
    builder.correctErrors()
    return builder.build()
}
