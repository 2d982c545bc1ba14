/*
 * Sends service-mesh control-plane requests over HTTP. Every public operation first calls
 * operation to build a fresh SdkHttpOperation from that operation's serializer and deserializer,
 * with a fixed endpoint and the client's token provider. It then runs the call inside a trace span
 * named after the operation. Update, list, TagResource and DescribeVirtualNode calls use run,
 * which calls roundTrip on the shared client inside the span. The rest pass inRootSpan a closure
 * object made from the operation, this client and the input. close shuts the engine, so it belongs
 * after the last operation.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.*
import aws.sdk.kotlin.services.appmesh.serde.*
import aws.sdk.kotlin.services.appmesh.transform.CreateVirtualServiceOperationDeserializer
import aws.sdk.kotlin.services.appmesh.transform.CreateVirtualServiceOperationSerializer
import aws.smithy.kotlin.runtime.ExperimentalApi
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.engine.CloseableHttpClientEngine
import aws.smithy.kotlin.runtime.http.engine.DefaultHttpEngine
import aws.smithy.kotlin.runtime.http.operation.EndpointResolver
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import aws.smithy.kotlin.runtime.telemetry.telemetryProvider
import aws.smithy.kotlin.runtime.telemetry.trace.withSpan
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * The service-mesh control plane's client. Each operation runs one HTTP call against [endpointUrl]
 * inside a root trace span.
 */
public class DefaultAppMeshClient(
    public val endpointUrl: String,
    public val idempotencyTokenProvider: IdempotencyTokenProvider = IdempotencyTokenProvider.Default,
    public val httpEngine: CloseableHttpClientEngine = DefaultHttpEngine(),
) {
    /**
     * Wraps httpEngine once when the client is constructed, so every round trip made through run
     * shares this one client. That engine is either the one passed in or the default one each
     * client instance makes.
     */
    internal val client: SdkHttpClient = SdkHttpClient(httpEngine)

    /**
     * Builds a new operation description on every call and caches nothing, so each request gets
     * its own serializer, deserializer and context. name is set as operationName, and callers pass
     * the same string again as the span name, so keep the two in step when adding an operation.
     */
    private inline fun <reified I, reified O> operation(name: String, serializer: HttpSerializer<I>, deserializer: HttpDeserializer<O>): SdkHttpOperation<I, O> =
        SdkHttpOperation.build {
            serializeWith = serializer
            deserializeWith = deserializer
            operationName = name
            // Fixed service name for every operation this client builds; it is the same string
            // inRootSpan uses as the tracer name.
            serviceName = "AppMesh"
            // The resolver ignores its input and returns an endpoint for endpointUrl each time, so
            // every operation targets the same URL whatever the request.
            execution.endpointResolver = EndpointResolver { Endpoint(endpointUrl) }
            // Puts the client's token provider into the operation context under
            // SdkClientOption.IdempotencyTokenProvider, where code that reads that key can find
            // it.
            context[SdkClientOption.IdempotencyTokenProvider] = idempotencyTokenProvider
        }

    /**
     * Reads the telemetry provider from the calling coroutine's context, so tracing follows
     * whatever the caller installed there. The tracer named AppMesh is fetched or created on each
     * call. closure then runs inside withSpan with the span's CoroutineScope as its argument, and
     * its result becomes this method's result.
     */
    @OptIn(ExperimentalApi::class)
    private suspend fun <O> inRootSpan(name: String, closure: suspend (CoroutineScope) -> O): O =
        coroutineContext.telemetryProvider.tracerProvider.getOrCreateTracer("AppMesh").withSpan(name) { closure(this) }

    /**
     * Opens a span called name and, inside it, sends input through op with roundTrip on the shared
     * client, returning the deserialized output.
     */
    private suspend fun <I, O> run(name: String, op: SdkHttpOperation<I, O>, input: I): O =
        inRootSpan(name) { op.roundTrip(client, input) }

    /**
     * Pattern shared by the closure-style operations: build the operation, then give inRootSpan a
     * closure object constructed from that operation, this client and the input. The span name and
     * the operation name are the same literal.
     */
    public suspend fun describeMesh(input: DescribeMeshRequest): DescribeMeshResponse {
        val op = operation("DescribeMesh", DescribeMeshOperationSerializer(), DescribeMeshOperationDeserializer())
        return inRootSpan("DescribeMesh", DefaultAppMeshClientDescribeMeshInlinedWithRootTraceSpanClosure(op, this, input))
    }

    public suspend fun deleteMesh(input: DeleteMeshRequest): DeleteMeshResponse {
        val op = operation("DeleteMesh", DeleteMeshOperationSerializer(), DeleteMeshOperationDeserializer())
        return inRootSpan("DeleteMesh", DefaultAppMeshClientDeleteMeshInlinedWithRootTraceSpanClosure(op, this, input))
    }

    public suspend fun describeVirtualGateway(input: DescribeVirtualGatewayRequest): DescribeVirtualGatewayResponse {
        val op = operation("DescribeVirtualGateway", DescribeVirtualGatewayOperationSerializer(), DescribeVirtualGatewayOperationDeserializer())
        return inRootSpan("DescribeVirtualGateway", DefaultAppMeshClientDescribeVirtualGatewayInlinedWithRootTraceSpanClosure(op, this, input))
    }

    public suspend fun deleteVirtualGateway(input: DeleteVirtualGatewayRequest): DeleteVirtualGatewayResponse {
        val op = operation("DeleteVirtualGateway", DeleteVirtualGatewayOperationSerializer(), DeleteVirtualGatewayOperationDeserializer())
        return inRootSpan("DeleteVirtualGateway", DefaultAppMeshClientDeleteVirtualGatewayInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Pattern shared by the run-style operations: the span name passed to run repeats the
     * operation name given to operation.
     */
    public suspend fun updateVirtualGateway(input: UpdateVirtualGatewayRequest): UpdateVirtualGatewayResponse {
        val op = operation("UpdateVirtualGateway", UpdateVirtualGatewayOperationSerializer(), UpdateVirtualGatewayOperationDeserializer())
        return run("UpdateVirtualGateway", op, input)
    }

    public suspend fun describeGatewayRoute(input: DescribeGatewayRouteRequest): DescribeGatewayRouteResponse {
        val op = operation("DescribeGatewayRoute", DescribeGatewayRouteOperationSerializer(), DescribeGatewayRouteOperationDeserializer())
        return inRootSpan("DescribeGatewayRoute", DefaultAppMeshClientDescribeGatewayRouteInlinedWithRootTraceSpanClosure(op, this, input))
    }

    public suspend fun deleteGatewayRoute(input: DeleteGatewayRouteRequest): DeleteGatewayRouteResponse {
        val op = operation("DeleteGatewayRoute", DeleteGatewayRouteOperationSerializer(), DeleteGatewayRouteOperationDeserializer())
        return inRootSpan("DeleteGatewayRoute", DefaultAppMeshClientDeleteGatewayRouteInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * CreateVirtualService is the only operation whose serializer and deserializer are imported by
     * name from the transform package; the others come through the wildcard imports.
     */
    public suspend fun createVirtualService(input: CreateVirtualServiceRequest): CreateVirtualServiceResponse {
        val op = operation("CreateVirtualService", CreateVirtualServiceOperationSerializer(), CreateVirtualServiceOperationDeserializer())
        return inRootSpan("CreateVirtualService", DefaultAppMeshClientCreateVirtualServiceInlinedWithRootTraceSpanClosure(op, this, input))
    }

    public suspend fun deleteVirtualService(input: DeleteVirtualServiceRequest): DeleteVirtualServiceResponse {
        val op = operation("DeleteVirtualService", DeleteVirtualServiceOperationSerializer(), DeleteVirtualServiceOperationDeserializer())
        return inRootSpan("DeleteVirtualService", DefaultAppMeshClientDeleteVirtualServiceInlinedWithRootTraceSpanClosure(op, this, input))
    }

    public suspend fun updateVirtualService(input: UpdateVirtualServiceRequest): UpdateVirtualServiceResponse {
        val op = operation("UpdateVirtualService", UpdateVirtualServiceOperationSerializer(), UpdateVirtualServiceOperationDeserializer())
        return run("UpdateVirtualService", op, input)
    }

    /**
     * List calls go through run like the update calls. Each invocation makes one operation call
     * and returns that one response, so going through further results is up to the caller.
     */
    public suspend fun listVirtualServices(input: ListVirtualServicesRequest): ListVirtualServicesResponse {
        val op = operation("ListVirtualServices", ListVirtualServicesOperationSerializer(), ListVirtualServicesOperationDeserializer())
        return run("ListVirtualServices", op, input)
    }

    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse {
        val op = operation("TagResource", TagResourceOperationSerializer(), TagResourceOperationDeserializer())
        return run("TagResource", op, input)
    }

    /**
     * DescribeVirtualNode uses run, while the other describe operations here pass a closure object
     * to inRootSpan; either way a span named after the operation wraps the call.
     */
    public suspend fun describeVirtualNode(input: DescribeVirtualNodeRequest): DescribeVirtualNodeResponse {
        val op = operation("DescribeVirtualNode", DescribeVirtualNodeOperationSerializer(), DescribeVirtualNodeOperationDeserializer())
        return run("DescribeVirtualNode", op, input)
    }

    /**
     * Closure-style, although the neighbouring update and list node calls use run.
     */
    public suspend fun deleteVirtualNode(input: DeleteVirtualNodeRequest): DeleteVirtualNodeResponse {
        val op = operation("DeleteVirtualNode", DeleteVirtualNodeOperationSerializer(), DeleteVirtualNodeOperationDeserializer())
        return inRootSpan("DeleteVirtualNode", DefaultAppMeshClientDeleteVirtualNodeInlinedWithRootTraceSpanClosure(op, this, input))
    }

    public suspend fun updateVirtualNode(input: UpdateVirtualNodeRequest): UpdateVirtualNodeResponse {
        val op = operation("UpdateVirtualNode", UpdateVirtualNodeOperationSerializer(), UpdateVirtualNodeOperationDeserializer())
        return run("UpdateVirtualNode", op, input)
    }

    public suspend fun listVirtualNodes(input: ListVirtualNodesRequest): ListVirtualNodesResponse {
        val op = operation("ListVirtualNodes", ListVirtualNodesOperationSerializer(), ListVirtualNodesOperationDeserializer())
        return run("ListVirtualNodes", op, input)
    }

    public suspend fun deleteVirtualRouter(input: DeleteVirtualRouterRequest): DeleteVirtualRouterResponse {
        val op = operation("DeleteVirtualRouter", DeleteVirtualRouterOperationSerializer(), DeleteVirtualRouterOperationDeserializer())
        return inRootSpan("DeleteVirtualRouter", DefaultAppMeshClientDeleteVirtualRouterInlinedWithRootTraceSpanClosure(op, this, input))
    }

    public suspend fun updateVirtualRouter(input: UpdateVirtualRouterRequest): UpdateVirtualRouterResponse {
        val op = operation("UpdateVirtualRouter", UpdateVirtualRouterOperationSerializer(), UpdateVirtualRouterOperationDeserializer())
        return run("UpdateVirtualRouter", op, input)
    }

    public suspend fun listVirtualRouters(input: ListVirtualRoutersRequest): ListVirtualRoutersResponse {
        val op = operation("ListVirtualRouters", ListVirtualRoutersOperationSerializer(), ListVirtualRoutersOperationDeserializer())
        return run("ListVirtualRouters", op, input)
    }

    public suspend fun describeRoute(input: DescribeRouteRequest): DescribeRouteResponse {
        val op = operation("DescribeRoute", DescribeRouteOperationSerializer(), DescribeRouteOperationDeserializer())
        return inRootSpan("DescribeRoute", DefaultAppMeshClientDescribeRouteInlinedWithRootTraceSpanClosure(op, this, input))
    }

    public suspend fun deleteRoute(input: DeleteRouteRequest): DeleteRouteResponse {
        val op = operation("DeleteRoute", DeleteRouteOperationSerializer(), DeleteRouteOperationDeserializer())
        return inRootSpan("DeleteRoute", DefaultAppMeshClientDeleteRouteInlinedWithRootTraceSpanClosure(op, this, input))
    }

    public suspend fun updateRoute(input: UpdateRouteRequest): UpdateRouteResponse {
        val op = operation("UpdateRoute", UpdateRouteOperationSerializer(), UpdateRouteOperationDeserializer())
        return run("UpdateRoute", op, input)
    }

    /** Closes the HTTP engine. */
    public fun close() {
        // Closes whatever engine the client holds, including one the caller passed in and may
        // still use elsewhere; operations called afterwards go through a closed engine.
        httpEngine.close()
    }
}
