/*
 * Reads one JSON object into an HttpGatewayRouteMatch by defining a field descriptor for each
 * known key, then looping over the keys the deserializer reports and storing each value on a
 * builder. Nested objects and list elements are passed to other document deserializers that read
 * from the same deserializer instance. Keys not declared here are skipped, and after the loop
 * correctErrors is called on the builder before build.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRouteHeader
import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRouteMatch
import aws.sdk.kotlin.services.appmesh.model.HttpMethod
import aws.sdk.kotlin.services.appmesh.model.HttpQueryParameter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpGatewayRouteMatchDocument(deserializer: Deserializer): HttpGatewayRouteMatch {
    val builder = HttpGatewayRouteMatch.Builder()
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("headers"))
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostname"))
    val METHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("method"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("path"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
    val QUERYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queryParameters"))
    // The descriptors are rebuilt on every call, and each when branch below matches a key by the
    // index its descriptor holds once it is registered in OBJ_DESCRIPTOR.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERS_DESCRIPTOR)
        field(HOSTNAME_DESCRIPTOR)
        field(METHOD_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(QUERYPARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HEADERS_DESCRIPTOR.index -> {
                    // Every element must carry a value, so a list such as [{...}, null] throws
                    // DeserializationException for the whole call instead of dropping the null
                    // entry.
                    builder.headers = deserializer.deserializeList(HEADERS_DESCRIPTOR) {
                        val col0 = mutableListOf<HttpGatewayRouteHeader>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeHttpGatewayRouteHeaderDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'headers'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                HOSTNAME_DESCRIPTOR.index -> {
                    builder.hostname = deserializeGatewayRouteHostnameMatchDocument(deserializer)
                }
                METHOD_DESCRIPTOR.index -> {
                    // The raw string goes through HttpMethod.fromValue, and that function decides
                    // how a value outside the enum is handled.
                    builder.method = HttpMethod.fromValue(deserializeString())
                }
                PATH_DESCRIPTOR.index -> {
                    builder.path = deserializeHttpPathMatchDocument(deserializer)
                }
                PORT_DESCRIPTOR.index -> {
                    builder.port = deserializeInt()
                }
                PREFIX_DESCRIPTOR.index -> {
                    builder.prefix = deserializeString()
                }
                QUERYPARAMETERS_DESCRIPTOR.index -> {
                    // This follows the same rule as headers, so any null element aborts
                    // deserialization with an exception.
                    builder.queryParameters = deserializer.deserializeList(QUERYPARAMETERS_DESCRIPTOR) {
                        val col0 = mutableListOf<HttpQueryParameter>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeHttpQueryParameterDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'queryParameters'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // A null index means the object has no more keys and ends the loop, while any
                // other unmatched index is an undeclared key whose value is consumed so that
                // parsing stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input keep the builder's defaults, and correctErrors runs on those
    // before build creates the result.
    builder.correctErrors()
    return builder.build()
}
