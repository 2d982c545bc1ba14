/*
 * Represents a listener timeout as exactly one protocol variant wrapping its settings, with
 * SdkUnknown for a variant that is not recognized. Each as function unwraps one variant: the plain
 * form throws ClassCastException on any other variant, and the OrNull form returns null instead.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The timeouts of a listener, by protocol. */
public sealed class ListenerTimeout {
    public data class Grpc(val value: GrpcTimeout) : ListenerTimeout()
    public data class Http(val value: HttpTimeout) : ListenerTimeout()
    public data class Http2(val value: HttpTimeout) : ListenerTimeout()
    public data class Tcp(val value: TcpTimeout) : ListenerTimeout()
    public object SdkUnknown : ListenerTimeout()

    public fun asGrpc(): GrpcTimeout = (this as Grpc).value
    public fun asGrpcOrNull(): GrpcTimeout? = (this as? Grpc)?.value
    public fun asHttp(): HttpTimeout = (this as Http).value
    public fun asHttpOrNull(): HttpTimeout? = (this as? Http)?.value
    public fun asHttp2(): HttpTimeout = (this as Http2).value
    public fun asHttp2OrNull(): HttpTimeout? = (this as? Http2)?.value
    public fun asTcp(): TcpTimeout = (this as Tcp).value
    public fun asTcpOrNull(): TcpTimeout? = (this as? Tcp)?.value
}
