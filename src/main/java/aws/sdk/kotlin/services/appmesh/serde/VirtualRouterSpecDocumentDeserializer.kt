/*
 * Reads a VirtualRouterSpec whose only member, listeners, is a JSON array of listener objects.
 * deserializeList walks the array and passes each non-null element to
 * deserializeVirtualRouterListenerDocument. The results are collected in order and assigned to the
 * builder as one list.
 */
package aws.sdk.kotlin.services.appmesh.serde

import aws.sdk.kotlin.services.appmesh.model.VirtualRouterListener
import aws.sdk.kotlin.services.appmesh.model.VirtualRouterSpec
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a VirtualRouterSpec from a JSON object; unknown keys are skipped. */
internal fun deserializeVirtualRouterSpecDocument(deserializer: Deserializer): VirtualRouterSpec {
    val builder = VirtualRouterSpec.Builder()
    val LISTENERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listeners"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTENERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the listeners key is missing, this branch never runs and the builder's
                // listeners is never assigned.
                LISTENERS_DESCRIPTOR.index -> builder.listeners =
                    deserializer.deserializeList(LISTENERS_DESCRIPTOR) {
                        val col0 = mutableListOf<VirtualRouterListener>()
                        // An empty array ends the loop at once, so listeners becomes an empty list
                        // rather than staying unset.
                        while (hasNextElement()) {
                            // A null element is read with deserializeNull and then raises
                            // DeserializationException. So [{...}, null] fails the whole read
                            // instead of producing a one-element list.
                            val el0 = if (nextHasValue()) { deserializeVirtualRouterListenerDocument(deserializer) } else { deserializeNull(); throw DeserializationException("Invalid server response, missing required field from 'listeners'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
