/*
 * Reads a JSON object into a GrpcGatewayRouteMatch. It walks the object's keys one at a time,
 * stores each recognized value on a builder, and builds the result once the object ends. The
 * hostname value is passed to a nested hostname-match reader. Each metadata array entry is passed
 * to deserializeGrpcGatewayRouteMetadataDocument. Both read from the same deserializer at its
 * current position.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.GrpcGatewayRouteMatch
import aws.sdk.kotlin.services.appmesh.model.GrpcGatewayRouteMetadata
import aws.sdk.kotlin.services.appmesh.serde.deserializeGatewayRouteHostnameMatchDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGrpcGatewayRouteMatchDocument(deserializer: Deserializer) : GrpcGatewayRouteMatch {
    val builder = GrpcGatewayRouteMatch.Builder()
    // Each descriptor pairs a JSON key with its kind. A key must also be registered in
    // OBJ_DESCRIPTOR below, or its branch in the `when` can never match.
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostname"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadata"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object is exhausted, and that ends the loop.
            // Keys not in OBJ_DESCRIPTOR go to skipValue, so unknown input is consumed rather than
            // rejected. Fields never seen stay unset on the builder, and a repeated key overwrites
            // the earlier value.
            when (findNextFieldIndex()) {
                HOSTNAME_DESCRIPTOR.index -> builder.hostname = deserializeGatewayRouteHostnameMatchDocument(deserializer)
                METADATA_DESCRIPTOR.index -> builder.metadata =
                    deserializer.deserializeList(METADATA_DESCRIPTOR) {
                        val col0 = mutableListOf<GrpcGatewayRouteMetadata>()
                        while (hasNextElement()) {
                            // A JSON null entry is consumed with deserializeNull and dropped, so a
                            // metadata array of [null, {...}] yields a one-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeGrpcGatewayRouteMetadataDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
