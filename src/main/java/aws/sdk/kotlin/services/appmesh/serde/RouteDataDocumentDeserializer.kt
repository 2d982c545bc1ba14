/*
 * Builds a RouteData from a JSON object by mapping six keys onto its builder. Strings are read
 * directly, while metadata, spec and status are nested objects handed to their own document
 * deserializers. Those readers work on the same deserializer at its current position and return
 * finished values. Keys absent from the JSON leave their builder properties unset before
 * correctErrors and build run.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.RouteData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRouteDataDocument(deserializer: Deserializer): RouteData {
    val builder = RouteData.Builder()
    val MESHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("meshName"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val ROUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeName"))
    val SPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spec"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("status"))
    val VIRTUALROUTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualRouterName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESHNAME_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(ROUTENAME_DESCRIPTOR)
        field(SPEC_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VIRTUALROUTERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESHNAME_DESCRIPTOR.index -> builder.meshName = deserializeString()
                // The nested reader consumes the whole metadata object, so the loop resumes at the
                // key that follows it.
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeResourceMetadataDocument(deserializer)
                ROUTENAME_DESCRIPTOR.index -> builder.routeName = deserializeString()
                SPEC_DESCRIPTOR.index -> builder.spec = deserializeRouteSpecDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeRouteStatusDocument(deserializer)
                VIRTUALROUTERNAME_DESCRIPTOR.index -> builder.virtualRouterName = deserializeString()
                // Null ends the loop at the close of the object; any unrecognised key, such as a
                // field not listed above, is skipped with skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    return builder.correctErrors().build()
}
