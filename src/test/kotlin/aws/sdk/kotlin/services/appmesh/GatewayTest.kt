/*
 * Exercises DefaultAppMeshClient for virtual gateways and gateway routes, from describe and delete
 * through to full round trips of nested specs. Each test runs inside withClient, which seeds a
 * mesh and a gateway through AppMeshStandIn before handing over a client. Gateway routes are
 * seeded as raw JSON and read back through the client, so those tests check deserialization
 * against hand-written JSON. The update tests check serialization and deserialization together.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.*
import aws.sdk.kotlin.services.appmesh.stubs.AppMeshStandIn
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class GatewayTest {
    /**
     * Seeds mesh m1 and gateway gw with one HTTP listener on port 8080, then points a client at
     * the url of AppMeshStandIn. The client is closed in finally even when the block fails, and
     * use then closes AppMeshStandIn. runBlocking lets the suspend block run from an ordinary test
     * method.
     */
    private fun withClient(block: suspend (AppMeshStandIn, DefaultAppMeshClient) -> Unit) = AppMeshStandIn().use { standIn ->
        standIn.create("/v20190125/meshes", """{"meshName":"m1"}""")
        standIn.create("/v20190125/meshes/m1/virtualGateways",
            """{"virtualGatewayName":"gw","spec":{"listeners":[{"portMapping":{"port":8080,"protocol":"http"}}]}}""")
        val client = DefaultAppMeshClient(standIn.url)
        try { runBlocking { block(standIn, client) } } finally { client.close() }
    }

    /**
     * Creates a gateway route named name under m1/gw. spec is pasted unescaped into the request
     * body, so it must already be a JSON object.
     */
    private fun AppMeshStandIn.route(name: String, spec: String) =
        create("/v20190125/meshes/m1/virtualGateway/gw/gatewayRoutes", """{"gatewayRouteName":"$name","spec":$spec}""")

    /**
     * Describes gw in m1 and returns its virtualGateway. Tests use it both for reads and for the
     * not-found checks after deletes.
     */
    private suspend fun DefaultAppMeshClient.describe() =
        describeVirtualGateway(DescribeVirtualGatewayRequest { meshName = "m1"; virtualGatewayName = "gw" }).virtualGateway

    private suspend fun DefaultAppMeshClient.describeRoute(name: String) =
        describeGatewayRoute(DescribeGatewayRouteRequest { meshName = "m1"; virtualGatewayName = "gw"; gatewayRouteName = name }).gatewayRoute

    /**
     * Checks the gateway as seeded by withClient: the names, Active status, ARN suffix and the
     * single listener's port mapping, compared by value equality.
     */
    @Test
    fun describeVirtualGateway() = withClient { _, client ->
        val gateway = client.describe()
        assertEquals("m1", gateway.meshName)
        assertEquals("gw", gateway.virtualGatewayName)
        assertEquals(VirtualGatewayStatusCode.Active, gateway.status.status)
        assertTrue(gateway.metadata.arn.endsWith(":mesh/m1/virtualGateway/gw"))
        assertEquals(VirtualGatewayPortMapping { port = 8080; protocol = VirtualGatewayPortProtocol.Http }, gateway.spec.listeners.single().portMapping)
    }

    /**
     * The delete response still returns the gateway, now marked Deleted. A later describe must
     * fail with NotFoundException.
     */
    @Test
    fun deleteVirtualGateway() = withClient { _, client ->
        val gateway = client.deleteVirtualGateway(DeleteVirtualGatewayRequest { meshName = "m1"; virtualGatewayName = "gw" }).virtualGateway!!
        assertEquals("gw", gateway.virtualGatewayName)
        assertEquals(VirtualGatewayStatusCode.Deleted, gateway.status.status)
        assertFailsWith<NotFoundException> { client.describe() }
    }

    @Test
    fun updateVirtualGateway() = withClient { _, client ->
        val before = client.describe()
        // The snapshot taken just before this call supplies the lastUpdatedAt that the update must
        // exceed.
        val gateway = client.updateVirtualGateway(UpdateVirtualGatewayRequest {
            meshName = "m1"; virtualGatewayName = "gw"
            spec { listeners = listOf(VirtualGatewayListener { portMapping { port = 9090; protocol = VirtualGatewayPortProtocol.Grpc } }) }
        }).virtualGateway
        // One update after creation is expected to move the version to 2, and lastUpdatedAt must
        // strictly increase.
        assertEquals(2L, gateway.metadata.version)
        assertTrue(gateway.metadata.lastUpdatedAt > before.metadata.lastUpdatedAt)
        assertEquals(9090, gateway.spec.listeners.single().portMapping?.port)
        // Reading protocol from a fresh describe checks that the update was stored, not only
        // echoed back in the response.
        assertEquals(VirtualGatewayPortProtocol.Grpc, client.describe().spec.listeners.single().portMapping?.protocol)
    }

    @Test
    fun gatewayKeepsListenersLoggingAndBackendDefaults() = withClient { _, client ->
        val spec = VirtualGatewaySpec {
            listeners = listOf(VirtualGatewayListener {
                portMapping { port = 443; protocol = VirtualGatewayPortProtocol.Http2 }
                healthCheck { healthyThreshold = 2; unhealthyThreshold = 3; intervalMillis = 5000; timeoutMillis = 2000; path = "/ping"; port = 443; protocol = VirtualGatewayPortProtocol.Http2 }
                connectionPool = VirtualGatewayConnectionPool.Http(VirtualGatewayHttpConnectionPool { maxConnections = 100; maxPendingRequests = 10 })
                tls {
                    mode = VirtualGatewayListenerTlsMode.Strict
                    certificate = VirtualGatewayListenerTlsCertificate.File(VirtualGatewayListenerTlsFileCertificate { certificateChain = "/c.pem"; privateKey = "/k.pem" })
                    validation {
                        trust = VirtualGatewayListenerTlsValidationContextTrust.Sds(VirtualGatewayTlsValidationContextSdsTrust { secretName = "ca" })
                        subjectAlternativeNames { match = SubjectAlternativeNameMatchers { exact = listOf("client.local") } }
                    }
                }
            }, VirtualGatewayListener { connectionPool = VirtualGatewayConnectionPool.Grpc(VirtualGatewayGrpcConnectionPool { maxRequests = 7 }) })
            logging { accessLog = VirtualGatewayAccessLog.File(VirtualGatewayFileAccessLog { path = "/dev/stdout"; format = LoggingFormat.Text("%START_TIME%") }) }
            backendDefaults {
                clientPolicy {
                    tls {
                        enforce = true; ports = listOf(443, 8443)
                        certificate = VirtualGatewayClientTlsCertificate.Sds(VirtualGatewayListenerTlsSdsCertificate { secretName = "client" })
                        validation { trust = VirtualGatewayTlsValidationContextTrust.Acm(VirtualGatewayTlsValidationContextAcmTrust { certificateAuthorityArns = listOf("arn:ca") }) }
                    }
                }
            }
        }
        val updated = client.updateVirtualGateway(UpdateVirtualGatewayRequest { meshName = "m1"; virtualGatewayName = "gw"; this.spec = spec }).virtualGateway
        // The spec must equal both the update response and a later describe. This shows every
        // member survives being written into the request and read back from both responses.
        assertEquals(spec, updated.spec)
        assertEquals(spec, client.describe().spec)
    }

    @Test
    fun describeGatewayRoute() = withClient { standIn, client ->
        standIn.route("web", """{"priority":5,"httpRoute":{"match":{"prefix":"/"},"action":{"target":{"virtualService":{"virtualServiceName":"web.local"}}}}}""")
        // The route read here was created as JSON with priority 5 and a virtualService target, so
        // each assertion checks one deserialized field.
        val route = client.describeRoute("web")
        assertEquals("web", route.gatewayRouteName)
        assertEquals("gw", route.virtualGatewayName)
        assertEquals("m1", route.meshName)
        assertEquals(GatewayRouteStatusCode.Active, route.status.status)
        // The ARN is checked only by its suffix, which must name the mesh, gateway and route in
        // that order.
        assertTrue(route.metadata.arn.endsWith(":mesh/m1/virtualGateway/gw/gatewayRoute/web"))
        assertEquals(5, route.spec.priority)
        assertEquals("web.local", route.spec.httpRoute?.action?.target?.virtualService?.virtualServiceName)
    }

    @Test
    fun deleteGatewayRoute() = withClient { standIn, client ->
        standIn.route("old", """{"http2Route":{"match":{"prefix":"/old"}}}""")
        // The delete response still carries the route spec, so the http2Route prefix can be read
        // straight from it.
        val route = client.deleteGatewayRoute(DeleteGatewayRouteRequest { meshName = "m1"; virtualGatewayName = "gw"; gatewayRouteName = "old" }).gatewayRoute!!
        assertEquals(GatewayRouteStatusCode.Deleted, route.status.status)
        assertEquals("/old", route.spec.http2Route?.match?.prefix)
        assertFailsWith<NotFoundException> { client.describeRoute("old") }
    }

    /**
     * Three routes cover different shapes. The first is an HTTP route with method, port, hostname
     * suffix, an inverted header match, a query parameter, a target port and prefix and hostname
     * rewrites. The second is a gRPC route with a metadata range match. The third is an HTTP route
     * that matches and rewrites by exact path.
     */
    @Test
    fun gatewayRoutesKeepMatchesRewritesAndTargets() = withClient { standIn, client ->
        standIn.route("http", """{"httpRoute":{"match":{"prefix":"/api","method":"POST","port":8080,"hostname":{"suffix":".example.com"},
            "headers":[{"name":"x-v","invert":true,"match":{"exact":"2"}}],"queryParameters":[{"name":"q","match":{"exact":"1"}}]},
            "action":{"target":{"virtualService":{"virtualServiceName":"api.local"},"port":8081},
            "rewrite":{"prefix":{"defaultPrefix":"DISABLED","value":"/v2/"},"hostname":{"defaultTargetHostname":"ENABLED"}}}}}""")
        standIn.route("grpc", """{"grpcRoute":{"match":{"serviceName":"Orders","port":8080,"hostname":{"exact":"orders.example.com"},
            "metadata":[{"name":"tier","invert":false,"match":{"range":{"start":1,"end":5}}}]},
            "action":{"target":{"virtualService":{"virtualServiceName":"orders.local"}},"rewrite":{"hostname":{"defaultTargetHostname":"DISABLED"}}}}}""")
        standIn.route("path", """{"httpRoute":{"match":{"path":{"exact":"/a"}},"action":{"rewrite":{"path":{"exact":"/b"}}}}}""")

        val http = client.describeRoute("http").spec.httpRoute!!
        assertEquals("/api", http.match?.prefix)
        // The wire string "POST" must come back as HttpMethod.Post.
        assertEquals(HttpMethod.Post, http.match?.method)
        assertEquals(8080, http.match?.port)
        assertEquals(".example.com", http.match?.hostname?.suffix)
        assertEquals(HttpGatewayRouteHeader { name = "x-v"; invert = true; match = HeaderMatchMethod.Exact("2") }, http.match?.headers?.single())
        assertEquals(HttpQueryParameter { name = "q"; match = QueryParameterMatch { exact = "1" } }, http.match?.queryParameters?.single())
        assertEquals(GatewayRouteTarget { port = 8081; virtualService { virtualServiceName = "api.local" } }, http.action?.target)
        // The wire strings "DISABLED" and "ENABLED" must come back as
        // DefaultGatewayRouteRewrite.Disabled and Enabled.
        assertEquals(HttpGatewayRoutePrefixRewrite { defaultPrefix = DefaultGatewayRouteRewrite.Disabled; value = "/v2/" }, http.action?.rewrite?.prefix)
        assertEquals(DefaultGatewayRouteRewrite.Enabled, http.action?.rewrite?.hostname?.defaultTargetHostname)

        val grpc = client.describeRoute("grpc").spec.grpcRoute!!
        assertEquals("Orders", grpc.match?.serviceName)
        assertEquals(8080, grpc.match?.port)
        assertEquals("orders.example.com", grpc.match?.hostname?.exact)
        val metadata = grpc.match?.metadata?.single()!!
        assertEquals("tier", metadata.name)
        assertEquals(false, metadata.invert)
        // The metadata match is a union; asRange returns its range variant, which here has start 1
        // and end 5.
        assertEquals(MatchRange { start = 1; end = 5 }, metadata.match?.asRange())
        assertEquals("orders.local", grpc.action?.target?.virtualService?.virtualServiceName)
        assertEquals(DefaultGatewayRouteRewrite.Disabled, grpc.action?.rewrite?.hostname?.defaultTargetHostname)

        val path = client.describeRoute("path").spec.httpRoute!!
        assertEquals("/a", path.match?.path?.exact)
        assertEquals("/b", path.action?.rewrite?.path?.exact)
    }

    /**
     * Deleting a gateway that still has a route must fail with ResourceInUseException. Once that
     * route is deleted, the same request object succeeds and returns the gateway marked Deleted.
     */
    @Test
    fun gatewayWithRoutesCannotBeDeleted() = withClient { standIn, client ->
        standIn.route("web", """{"httpRoute":{"match":{"prefix":"/"}}}""")
        val delete = DeleteVirtualGatewayRequest { meshName = "m1"; virtualGatewayName = "gw" }
        assertFailsWith<ResourceInUseException> { client.deleteVirtualGateway(delete) }
        client.deleteGatewayRoute(DeleteGatewayRouteRequest { meshName = "m1"; virtualGatewayName = "gw"; gatewayRouteName = "web" })
        assertEquals(VirtualGatewayStatusCode.Deleted, client.deleteVirtualGateway(delete).virtualGateway?.status?.status)
    }
}
