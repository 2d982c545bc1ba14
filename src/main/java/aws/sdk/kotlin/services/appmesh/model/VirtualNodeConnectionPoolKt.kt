/*
 * Unwraps a VirtualNodeConnectionPool by casting it to the Grpc, Http, Http2 or Tcp subtype named
 * by the property and returning its value. Each subtype yields its own pool type, and a mismatched
 * read throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val VirtualNodeConnectionPool.Grpc: VirtualNodeGrpcConnectionPool
    get() = (this as VirtualNodeConnectionPool.Grpc).value
val VirtualNodeConnectionPool.Http: VirtualNodeHttpConnectionPool
    get() = (this as VirtualNodeConnectionPool.Http).value
val VirtualNodeConnectionPool.Http2: VirtualNodeHttp2ConnectionPool
    get() = (this as VirtualNodeConnectionPool.Http2).value
/**
 * Tcp is the one accessor here with no counterpart on VirtualGatewayConnectionPool.
 */
val VirtualNodeConnectionPool.Tcp: VirtualNodeTcpConnectionPool
    get() = (this as VirtualNodeConnectionPool.Tcp).value
