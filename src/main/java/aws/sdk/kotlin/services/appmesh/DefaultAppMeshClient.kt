package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.*
import aws.sdk.kotlin.services.appmesh.serde.*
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
    internal val client: SdkHttpClient = SdkHttpClient(httpEngine)

    private fun <I, O> operation(name: String, serializer: HttpSerializer<I>, deserializer: HttpDeserializer<O>): SdkHttpOperation<I, O> =
        SdkHttpOperation.build {
            serializeWith = serializer
            deserializeWith = deserializer
            operationName = name
            serviceName = "App Mesh"
            execution.endpointResolver = EndpointResolver { Endpoint(endpointUrl) }
            context[SdkClientOption.IdempotencyTokenProvider] = idempotencyTokenProvider
        }

    private suspend fun <O> inRootSpan(name: String, closure: suspend (CoroutineScope) -> O): O =
        coroutineContext.telemetryProvider.tracerProvider.getOrCreateTracer("AppMesh").withSpan(name) { closure(this) }

    private suspend fun <I, O> run(name: String, op: SdkHttpOperation<I, O>, input: I): O =
        inRootSpan(name) { op.roundTrip(client, input) }

    public suspend fun describeMesh(input: DescribeMeshRequest): DescribeMeshResponse {
        val op = operation("DescribeMesh", DescribeMeshOperationSerializer(), DescribeMeshOperationDeserializer())
        return inRootSpan("DescribeMesh", DefaultAppMeshClientDescribeMeshInlinedWithRootTraceSpanClosure(op, this, input))
    }

    public suspend fun deleteMesh(input: DeleteMeshRequest): DeleteMeshResponse {
        val op = operation("DeleteMesh", DeleteMeshOperationSerializer(), DeleteMeshOperationDeserializer())
        return inRootSpan("DeleteMesh", DefaultAppMeshClientDeleteMeshInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /** Closes the HTTP engine. */
    public fun close() {
        httpEngine.close()
    }
}
