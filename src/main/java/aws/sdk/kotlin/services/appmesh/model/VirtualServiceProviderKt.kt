/*
 * Returns the provider inside a VirtualServiceProvider by casting it to the VirtualNode or
 * VirtualRouter subtype; a mismatched subtype throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val VirtualServiceProvider.VirtualNode: VirtualNodeServiceProvider
    get() = (this as VirtualServiceProvider.VirtualNode).value
val VirtualServiceProvider.VirtualRouter: VirtualRouterServiceProvider
    get() = (this as VirtualServiceProvider.VirtualRouter).value
