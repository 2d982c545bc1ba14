/*
 * Reads a JSON object into an HttpGatewayRouteRewrite whose three members are nested objects. The
 * loop walks the outer keys. For hostname, path or prefix, it passes the same deserializer to that
 * member's own reader. That reader consumes the whole nested object before control returns here to
 * look for the next key.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.HttpGatewayRouteRewrite
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHttpGatewayRouteRewriteDocument(deserializer: Deserializer): HttpGatewayRouteRewrite {
    val builder = HttpGatewayRouteRewrite.Builder()
    // The Struct kind marks these members as nested objects rather than scalars, and the loop
    // delegates to readers for them instead of reading strings.
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostname"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("path"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }

    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            // nested structures are read from the underlying deserializer
            HOSTNAME_DESCRIPTOR.index -> builder.hostname = deserializeGatewayRouteHostnameRewriteDocument(deserializer)
            PATH_DESCRIPTOR.index -> builder.path = deserializeHttpGatewayRoutePathRewriteDocument(deserializer)
            PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeHttpGatewayRoutePrefixRewriteDocument(deserializer)
            // Keys other than the three known ones are skipped, and the loop ends when no fields
            // remain.
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }

    // Runs after all nested members have been read, immediately before build.
    builder.correctErrors()
    return builder.build()
}
