/*
 * Union naming one listener connection pool per protocol (gRPC, HTTP, HTTP/2 or TCP), with
 * SdkUnknown for any protocol not listed here. Read it with a when over the subclasses, or with
 * the as and asOrNull accessors.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The connection pool of a listener, by protocol. */
public sealed class VirtualNodeConnectionPool {
    public data class Grpc(val value: VirtualNodeGrpcConnectionPool) : VirtualNodeConnectionPool()
    public data class Http(val value: VirtualNodeHttpConnectionPool) : VirtualNodeConnectionPool()
    public data class Http2(val value: VirtualNodeHttp2ConnectionPool) : VirtualNodeConnectionPool()
    public data class Tcp(val value: VirtualNodeTcpConnectionPool) : VirtualNodeConnectionPool()
    /**
     * A singleton with no payload, so every asX call on it throws and every asXOrNull returns
     * null.
     */
    public object SdkUnknown : VirtualNodeConnectionPool()

    /**
     * This is a cast, not a conversion: calling asGrpc on an Http value throws ClassCastException.
     */
    public fun asGrpc(): VirtualNodeGrpcConnectionPool = (this as Grpc).value
    public fun asGrpcOrNull(): VirtualNodeGrpcConnectionPool? = (this as? Grpc)?.value
    public fun asHttp(): VirtualNodeHttpConnectionPool = (this as Http).value
    public fun asHttpOrNull(): VirtualNodeHttpConnectionPool? = (this as? Http)?.value
    public fun asHttp2(): VirtualNodeHttp2ConnectionPool = (this as Http2).value
    public fun asHttp2OrNull(): VirtualNodeHttp2ConnectionPool? = (this as? Http2)?.value
    public fun asTcp(): VirtualNodeTcpConnectionPool = (this as Tcp).value
    public fun asTcpOrNull(): VirtualNodeTcpConnectionPool? = (this as? Tcp)?.value
}
