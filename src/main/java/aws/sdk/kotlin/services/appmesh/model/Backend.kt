/*
 * Sealed choice of backend kind, with SdkUnknown for any other. asVirtualService throws
 * ClassCastException on SdkUnknown, while asVirtualServiceOrNull returns null.
 */
package aws.sdk.kotlin.services.appmesh.model

/** A backend of a virtual node. */
public sealed class Backend {
    public data class VirtualService(val value: VirtualServiceBackend) : Backend()
    public object SdkUnknown : Backend()

    public fun asVirtualService(): VirtualServiceBackend = (this as VirtualService).value
    public fun asVirtualServiceOrNull(): VirtualServiceBackend? = (this as? VirtualService)?.value
}
