/*
 * Builds an HttpRouteMatch from a JSON object with seven recognized keys. Scalars go straight to
 * the builder, and the "method" and "scheme" strings are converted through their fromValue
 * factories. "path" is read by a nested document reader, and the "headers" and "queryParameters"
 * arrays are each collected element by element into a fresh list. Unrecognized keys are skipped,
 * and the builder is built once the object has no more keys.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.HttpMethod
import aws.sdk.kotlin.services.appmesh.model.HttpQueryParameter
import aws.sdk.kotlin.services.appmesh.model.HttpRouteHeader
import aws.sdk.kotlin.services.appmesh.model.HttpRouteMatch
import aws.sdk.kotlin.services.appmesh.model.HttpScheme
import aws.sdk.kotlin.services.appmesh.serde.deserializeHttpPathMatchDocument
import aws.sdk.kotlin.services.appmesh.serde.deserializeHttpQueryParameterDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHttpRouteMatchDocument(deserializer: Deserializer): HttpRouteMatch {
    val builder = HttpRouteMatch.Builder()
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,JsonSerialName("headers"))
    val METHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("method"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,JsonSerialName("path"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer,JsonSerialName("port"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("prefix"))
    val QUERYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,JsonSerialName("queryParameters"))
    val SCHEME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("scheme"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERS_DESCRIPTOR, )
        field(METHOD_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(QUERYPARAMETERS_DESCRIPTOR, )
        field(SCHEME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each element is read by deserializeHttpRouteHeaderDocument on the same
                // deserializer, which consumes one whole object before hasNextElement is checked
                // again. For example, [{"name":"a"}, null, {"name":"b"}] yields a two-item list.
                HEADERS_DESCRIPTOR.index -> builder.headers =
                    deserializer.deserializeList(HEADERS_DESCRIPTOR) {
                        // A new list is made each time the key appears, and the builder property
                        // is assigned rather than appended to. A repeated "headers" key therefore
                        // replaces the earlier value.
                        val col0 = mutableListOf<HttpRouteHeader>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (!nextHasValue()) {
                                deserializeNull()
                                continue
                            }
                            val el0 = deserializeHttpRouteHeaderDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // The raw string passes through HttpMethod.fromValue before being stored, so the
                // builder holds that type rather than the text.
                METHOD_DESCRIPTOR.index -> builder.method = HttpMethod.fromValue(deserializeString())
                PATH_DESCRIPTOR.index -> builder.path = deserializeHttpPathMatchDocument(deserializer)
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                // This uses the same null-dropping loop as headers, with each element read by
                // deserializeHttpQueryParameterDocument.
                QUERYPARAMETERS_DESCRIPTOR.index -> builder.queryParameters =
                    deserializer.deserializeList(QUERYPARAMETERS_DESCRIPTOR) {
                        val col0 = mutableListOf<HttpQueryParameter>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                deserializeNull()
                                continue
                            }
                            val el0 = deserializeHttpQueryParameterDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // This converts the string the same way as method, via HttpScheme.fromValue.
                SCHEME_DESCRIPTOR.index -> builder.scheme = HttpScheme.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave their builder properties untouched. For example, an empty
    // object {} ends the loop at once and builds with nothing set.
    return builder.build()
}
