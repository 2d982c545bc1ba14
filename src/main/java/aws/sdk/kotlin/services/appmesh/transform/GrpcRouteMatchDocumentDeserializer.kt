/*
 * Reads one JSON object into a GrpcRouteMatch: methodName and serviceName as strings, port as an
 * int, and metadata as a list whose elements are each read by
 * deserializeGrpcRouteMetadataDocument. Keys are consumed in whatever order they appear until the
 * field index comes back null.
 */
package aws.sdk.kotlin.services.appmesh.transform

import aws.sdk.kotlin.services.appmesh.model.GrpcRouteMatch
import aws.sdk.kotlin.services.appmesh.model.GrpcRouteMetadata
import aws.sdk.kotlin.services.appmesh.serde.deserializeGrpcRouteMetadataDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGrpcRouteMatchDocument(deserializer: Deserializer): GrpcRouteMatch {
    val builder = GrpcRouteMatch.Builder()
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadata"))
    val METHODNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("methodName"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATA_DESCRIPTOR)
        field(METHODNAME_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(SERVICENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read in place on the same deserializer, so the element deserializer
                // advances that shared stream before hasNextElement is checked again.
                METADATA_DESCRIPTOR.index -> builder.metadata =
                    deserializer.deserializeList(METADATA_DESCRIPTOR) {
                        // A fresh list is made each time the key is read, so an empty JSON array
                        // gives an empty list, not null.
                        val col0 = ArrayList<GrpcRouteMetadata>()
                        while (hasNextElement()) {
                            // For example, the array [m1, null, m2] yields a two-element list
                            // holding m1 and m2 in that order.
                            if (nextHasValue()) {
                                val el0 = deserializeGrpcRouteMetadataDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            // null elements are consumed and left out of the list
                            deserializeNull()
                        }
                        col0
                    }
                METHODNAME_DESCRIPTOR.index -> builder.methodName = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                // Keys not listed in OBJ_DESCRIPTOR fall through to skipValue, so extra input keys
                // are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
