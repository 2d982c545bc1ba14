/*
 * Unwraps a VirtualGatewayConnectionPool by casting it to its Grpc, Http or Http2 subtype. Each
 * subtype yields its own pool type, and a mismatch throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val VirtualGatewayConnectionPool.Grpc: VirtualGatewayGrpcConnectionPool
    get() = (this as VirtualGatewayConnectionPool.Grpc).value
val VirtualGatewayConnectionPool.Http: VirtualGatewayHttpConnectionPool
    get() = (this as VirtualGatewayConnectionPool.Http).value
/**
 * There is no Tcp accessor here, unlike VirtualNodeConnectionPool.
 */
val VirtualGatewayConnectionPool.Http2: VirtualGatewayHttp2ConnectionPool
    get() = (this as VirtualGatewayConnectionPool.Http2).value
