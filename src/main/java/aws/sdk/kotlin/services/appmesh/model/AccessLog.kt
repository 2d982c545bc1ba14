package aws.sdk.kotlin.services.appmesh.model

/** Where a virtual node writes its access log. */
public sealed class AccessLog {
    public data class File(val value: FileAccessLog) : AccessLog()
    public object SdkUnknown : AccessLog()

    /**
     * asFile throws ClassCastException for any other variant, SdkUnknown included; asFileOrNull
     * returns null instead.
     */
    public fun asFile(): FileAccessLog = (this as File).value
    public fun asFileOrNull(): FileAccessLog? = (this as? File)?.value
}
