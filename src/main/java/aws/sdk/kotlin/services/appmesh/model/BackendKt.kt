/*
 * Reads the value held by a Backend.VirtualService; any other Backend subtype makes the cast throw
 * ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val Backend.VirtualService: VirtualServiceBackend
    get() = (this as Backend.VirtualService).value
