/*
 * Sealed choice among gRPC, HTTP and HTTP/2 connection pools, plus an SdkUnknown object with no
 * payload. Callers either match on the subclass or use the accessors. asGrpc, asHttp and asHttp2
 * cast and throw ClassCastException on a mismatch, their OrNull forms return null, and SdkUnknown
 * yields a value from none of them.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The type of virtual gateway connection pool. */
public sealed class VirtualGatewayConnectionPool {
    public data class Grpc(val value: VirtualGatewayGrpcConnectionPool) : VirtualGatewayConnectionPool()
    public data class Http(val value: VirtualGatewayHttpConnectionPool) : VirtualGatewayConnectionPool()
    public data class Http2(val value: VirtualGatewayHttp2ConnectionPool) : VirtualGatewayConnectionPool()

    public object SdkUnknown : VirtualGatewayConnectionPool()

    public fun asGrpc(): VirtualGatewayGrpcConnectionPool = (this as Grpc).value
    public fun asGrpcOrNull(): VirtualGatewayGrpcConnectionPool? = (this as? Grpc)?.value
    public fun asHttp(): VirtualGatewayHttpConnectionPool = (this as Http).value
    public fun asHttpOrNull(): VirtualGatewayHttpConnectionPool? = (this as? Http)?.value
    public fun asHttp2(): VirtualGatewayHttp2ConnectionPool = (this as Http2).value
    public fun asHttp2OrNull(): VirtualGatewayHttp2ConnectionPool? = (this as? Http2)?.value
}
