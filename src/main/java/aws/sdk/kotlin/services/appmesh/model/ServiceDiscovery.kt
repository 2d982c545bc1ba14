/*
 * A closed union with one case per discovery method plus SdkUnknown. The as accessors unwrap a
 * case, either throwing or returning null on a mismatch.
 */
package aws.sdk.kotlin.services.appmesh.model

/** How a virtual node is discovered. */
public sealed class ServiceDiscovery {
    public data class AwsCloudMap(val value: AwsCloudMapServiceDiscovery) : ServiceDiscovery()
    public data class Dns(val value: DnsServiceDiscovery) : ServiceDiscovery()
    public object SdkUnknown : ServiceDiscovery()

    /**
     * Throws ClassCastException when this is not AwsCloudMap; the OrNull variant returns null
     * instead.
     */
    public fun asAwsCloudMap(): AwsCloudMapServiceDiscovery = (this as AwsCloudMap).value
    public fun asAwsCloudMapOrNull(): AwsCloudMapServiceDiscovery? = (this as? AwsCloudMap)?.value
    public fun asDns(): DnsServiceDiscovery = (this as Dns).value
    public fun asDnsOrNull(): DnsServiceDiscovery? = (this as? Dns)?.value
}
