/*
 * Reads the value held by a ServiceDiscovery of subtype AwsCloudMap or Dns; a mismatched subtype
 * throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val ServiceDiscovery.AwsCloudMap: AwsCloudMapServiceDiscovery
    get() = (this as ServiceDiscovery.AwsCloudMap).value
val ServiceDiscovery.Dns: DnsServiceDiscovery
    get() = (this as ServiceDiscovery.Dns).value
