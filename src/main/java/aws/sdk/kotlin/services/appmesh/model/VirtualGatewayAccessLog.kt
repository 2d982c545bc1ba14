/*
 * Sealed union of access log choices: File wraps a file log and SdkUnknown carries nothing. asFile
 * throws ClassCastException on SdkUnknown, while asFileOrNull returns null.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The access log configuration for a virtual gateway. */
public sealed class VirtualGatewayAccessLog {
    public data class File(val value: VirtualGatewayFileAccessLog) : VirtualGatewayAccessLog()

    public object SdkUnknown : VirtualGatewayAccessLog()

    public fun asFile(): VirtualGatewayFileAccessLog = (this as File).value
    public fun asFileOrNull(): VirtualGatewayFileAccessLog? = (this as? File)?.value
}
