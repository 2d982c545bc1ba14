/*
 * Unwraps a ListenerTimeout by casting it to the subtype that matches the property name and
 * returning that subtype's value; a mismatched subtype throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val ListenerTimeout.Grpc: GrpcTimeout
    get() = (this as ListenerTimeout.Grpc).value
val ListenerTimeout.Http: HttpTimeout
    get() = (this as ListenerTimeout.Http).value
/**
 * Http and Http2 both return an HttpTimeout, so the return type alone does not show which subtype
 * was read.
 */
val ListenerTimeout.Http2: HttpTimeout
    get() = (this as ListenerTimeout.Http2).value
val ListenerTimeout.Tcp: TcpTimeout
    get() = (this as ListenerTimeout.Tcp).value
