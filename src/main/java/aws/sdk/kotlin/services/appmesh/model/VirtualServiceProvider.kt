/*
 * Models a virtual service provider as a closed union of a virtual node, a virtual router, or
 * SdkUnknown. The as-accessors unwrap one arm: the plain form throws ClassCastException on a
 * mismatch, and the OrNull form returns null.
 */
package aws.sdk.kotlin.services.appmesh.model

/** An object that represents the provider for a virtual service. */
public sealed class VirtualServiceProvider {
    public data class VirtualNode(val value: VirtualNodeServiceProvider) : VirtualServiceProvider()
    public data class VirtualRouter(val value: VirtualRouterServiceProvider) : VirtualServiceProvider()
    public object SdkUnknown : VirtualServiceProvider()

    public fun asVirtualNode(): VirtualNodeServiceProvider = (this as VirtualNode).value
    public fun asVirtualNodeOrNull(): VirtualNodeServiceProvider? = (this as? VirtualNode)?.value
    public fun asVirtualRouter(): VirtualRouterServiceProvider = (this as VirtualRouter).value
    public fun asVirtualRouterOrNull(): VirtualRouterServiceProvider? = (this as? VirtualRouter)?.value
}
