/*
 * Tests route and virtual-router calls of DefaultAppMeshClient against an AppMeshStandIn.
 * withClient seeds mesh m1 and router r1 before every test, so the helpers can hard-code those
 * names. route posts a raw JSON spec under r1, and describe reads a route back by name. Several
 * tests send typed specs through updateRoute and compare what comes back, which checks encoding
 * and decoding of the route models in both directions. The last test feeds values outside the
 * known enums and unions to see how they decode.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.*
import aws.sdk.kotlin.services.appmesh.stubs.AppMeshStandIn
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class RouteTest {
    private fun withClient(block: suspend (AppMeshStandIn, DefaultAppMeshClient) -> Unit) = AppMeshStandIn().use { standIn ->
        standIn.create("/v20190125/meshes", """{"meshName":"m1"}""")
        // r1 exists in every test, so paging tests expect it first and delete tests can target it
        // without setup.
        standIn.router("r1")
        val client = DefaultAppMeshClient(standIn.url)
        try { runBlocking { block(standIn, client) } } finally { client.close() }
    }

    /**
     * Every router gets the same single listener, port 8080 over http, and the delete test checks
     * against that value.
     */
    private fun AppMeshStandIn.router(name: String) = create("/v20190125/meshes/m1/virtualRouters",
        """{"virtualRouterName":"$name","spec":{"listeners":[{"portMapping":{"port":8080,"protocol":"http"}}]}}""")

    private fun AppMeshStandIn.route(name: String, spec: String) =
        create("/v20190125/meshes/m1/virtualRouter/r1/routes", """{"routeName":"$name","spec":$spec}""")

    private suspend fun DefaultAppMeshClient.describe(name: String) =
        describeRoute(DescribeRouteRequest { meshName = "m1"; virtualRouterName = "r1"; routeName = name }).route

    /**
     * Builds one WeightedTarget per node, with weight and port rising from its position. For
     * example, targets("a", "b") gives a with weight 1 and port 8080, and b with weight 2 and port
     * 8081.
     */
    private fun targets(vararg nodes: String) = nodes.mapIndexed { i, n -> WeightedTarget { virtualNode = n; weight = i + 1; port = 8080 + i } }

    /**
     * Smallest tcpRoute used here, with one target n1 of weight 1. Tests use it wherever they only
     * need a route to exist before replacing or deleting it.
     */
    private val simpleRoute = """{"tcpRoute":{"action":{"weightedTargets":[{"virtualNode":"n1","weight":1}]}}}"""

    @Test
    fun deleteVirtualRouterOnlyOnceItHoldsNoRoutes() = withClient { standIn, client ->
        standIn.route("rt", simpleRoute)
        val request = DeleteVirtualRouterRequest { meshName = "m1"; virtualRouterName = "r1" }
        // While route rt is under r1, deleting the router must fail with ResourceInUseException.
        // The same request succeeds only after deleteRoute.
        val inUse = assertFailsWith<ResourceInUseException> { client.deleteVirtualRouter(request) }
        assertEquals("virtualRouter r1 still holds resources", inUse.message)

        client.deleteRoute(DeleteRouteRequest { meshName = "m1"; virtualRouterName = "r1"; routeName = "rt" })
        val router = client.deleteVirtualRouter(request).virtualRouter
        assertEquals("r1", router.virtualRouterName)
        assertEquals(VirtualRouterStatusCode.Deleted, router.status.status)
        // The delete response still carries the router spec, so the listener seeded by router is
        // checked here.
        assertEquals(PortMapping { port = 8080; protocol = PortProtocol.Http }, router.spec.listeners?.single()?.portMapping)
        assertTrue(client.listVirtualRouters(ListVirtualRoutersRequest { meshName = "m1" }).virtualRouters.isEmpty())
    }

    @Test
    fun updateVirtualRouter() = withClient { _, client ->
        val router = client.updateVirtualRouter(UpdateVirtualRouterRequest {
            meshName = "m1"; virtualRouterName = "r1"
            spec { listeners = listOf(VirtualRouterListener { portMapping { port = 9090; protocol = PortProtocol.Grpc } }, VirtualRouterListener { portMapping { port = 7070; protocol = PortProtocol.Tcp } }) }
        }).virtualRouter
        assertEquals("m1", router.meshName)
        // The seeded router starts at version 1, so one update gives version 2 and a lastUpdatedAt
        // later than createdAt.
        assertEquals(2L, router.metadata.version)
        assertTrue(router.metadata.lastUpdatedAt > router.metadata.createdAt)
        assertEquals(VirtualRouterStatusCode.Active, router.status.status)
        // Listener order must survive: the list goes out as 9090 then 7070 and must come back in
        // that order.
        assertEquals(listOf(9090 to PortProtocol.Grpc, 7070 to PortProtocol.Tcp), router.spec.listeners?.map { it.portMapping!!.port to it.portMapping!!.protocol })
    }

    @Test
    fun listVirtualRoutersPagesWithNextToken() = withClient { standIn, client ->
        standIn.router("r2")
        standIn.router("r3")
        // With r1 plus r2 and r3 there are three routers. Limit 2 returns r1 and r2 with a
        // nextToken, and the call with that token returns only r3 and no token.
        val first = client.listVirtualRouters(ListVirtualRoutersRequest { meshName = "m1"; limit = 2 })
        assertEquals(listOf("r1", "r2"), first.virtualRouters.map { it.virtualRouterName })
        val ref = first.virtualRouters.first()
        assertEquals("m1", ref.meshName)
        assertEquals("000000000000", ref.meshOwner)
        assertEquals(1L, ref.version)
        assertTrue(ref.arn.endsWith(":mesh/m1/virtualRouter/r1"))
        // A router that was never updated has lastUpdatedAt equal to createdAt.
        assertTrue(ref.createdAt.epochSeconds > 0 && ref.lastUpdatedAt == ref.createdAt)

        val rest = client.listVirtualRouters(ListVirtualRoutersRequest { meshName = "m1"; limit = 2; nextToken = first.nextToken!! })
        assertEquals(listOf("r3"), rest.virtualRouters.map { it.virtualRouterName })
        assertNull(rest.nextToken)
    }

    @Test
    fun describeRoute() = withClient { standIn, client ->
        standIn.route("web", """{"priority":3,"httpRoute":{"match":{"prefix":"/"},"action":{"weightedTargets":[{"virtualNode":"web-v1","weight":100}]}}}""")
        val route = client.describe("web")
        assertEquals("web", route.routeName)
        assertEquals("r1", route.virtualRouterName)
        assertEquals("m1", route.meshName)
        assertEquals(RouteStatusCode.Active, route.status.status)
        assertTrue(route.metadata.arn.endsWith(":mesh/m1/virtualRouter/r1/route/web"))
        assertEquals(3, route.spec.priority)
        assertEquals("/", route.spec.httpRoute?.match?.prefix)
        // The whole WeightedTarget is compared, so the decoded target must have no port, matching
        // the seeded JSON that had none.
        assertEquals(WeightedTarget { virtualNode = "web-v1"; weight = 100 }, route.spec.httpRoute?.action?.weightedTargets?.single())
        assertFailsWith<NotFoundException> { client.describe("missing") }
    }

    @Test
    fun deleteRoute() = withClient { standIn, client ->
        standIn.route("old", simpleRoute)
        val route = client.deleteRoute(DeleteRouteRequest { meshName = "m1"; virtualRouterName = "r1"; routeName = "old" }).route
        assertEquals("old", route.routeName)
        assertEquals(RouteStatusCode.Deleted, route.status.status)
        assertEquals("n1", route.spec.tcpRoute?.action?.weightedTargets?.single()?.virtualNode)
        assertFailsWith<NotFoundException> { client.describe("old") }
    }

    @Test
    fun updateRoute() = withClient { standIn, client ->
        standIn.route("rt", simpleRoute)
        val route = client.updateRoute(UpdateRouteRequest {
            meshName = "m1"; virtualRouterName = "r1"; routeName = "rt"
            // targets("n2") gives n2 with weight 1 and port 8080, replacing the seeded target n1.
            spec { priority = 7; tcpRoute { action { weightedTargets = targets("n2") } } }
        }).route
        assertEquals(2L, route.metadata.version)
        assertEquals(7, route.spec.priority)
        // Describing afterwards shows the stored route holds the new target, not only the update
        // response.
        assertEquals("n2", client.describe("rt").spec.tcpRoute?.action?.weightedTargets?.single()?.virtualNode)
    }

    @Test
    fun routesKeepMatchesRetryPoliciesTimeoutsAndTargets() = withClient { standIn, client ->
        val seconds = { v: Long -> Duration { value = v; unit = DurationUnit.S } }
        val http = RouteSpec {
            priority = 1
            httpRoute {
                match {
                    prefix = "/api"; method = HttpMethod.Post; scheme = HttpScheme.Https; port = 8080
                    path = HttpPathMatch { regex = "/api/v[0-9]+" }
                    // One header uses each of the five HeaderMatchMethod variants, so every
                    // variant used here is encoded and decoded.
                    headers = listOf(
                        HttpRouteHeader { name = "x-exact"; invert = true; match = HeaderMatchMethod.Exact("a") },
                        HttpRouteHeader { name = "x-range"; match = HeaderMatchMethod.Range(MatchRange { start = 1; end = 5 }) },
                        HttpRouteHeader { name = "x-regex"; match = HeaderMatchMethod.Regex("v.*") },
                        HttpRouteHeader { name = "x-prefix"; match = HeaderMatchMethod.Prefix("p") },
                        HttpRouteHeader { name = "x-suffix"; match = HeaderMatchMethod.Suffix("s") },
                    )
                    // The second parameter has no match, which checks that an absent match
                    // survives the round trip.
                    queryParameters = listOf(HttpQueryParameter { name = "q"; match { exact = "1" } }, HttpQueryParameter { name = "flag" })
                }
                action { weightedTargets = targets("a", "b") }
                retryPolicy { maxRetries = 3; perRetryTimeout = Duration { value = 250; unit = DurationUnit.Ms }; httpRetryEvents = listOf("server-error", "gateway-error"); tcpRetryEvents = listOf(TcpRetryPolicyEvent.ConnectionError) }
                timeout { idle = seconds(30); perRequest = seconds(5) }
            }
        }
        val grpc = RouteSpec {
            grpcRoute {
                match {
                    serviceName = "Orders"; methodName = "Get"; port = 9090
                    metadata = listOf(GrpcRouteMetadata { name = "tenant"; invert = false; match = GrpcRouteMetadataMatchMethod.Range(MatchRange { start = 10; end = 20 }) })
                }
                action { weightedTargets = targets("g") }
                retryPolicy {
                    maxRetries = 2; perRetryTimeout = seconds(1)
                    grpcRetryEvents = listOf(GrpcRetryPolicyEvent.Unavailable, GrpcRetryPolicyEvent.DeadlineExceeded)
                    httpRetryEvents = listOf("stream-error"); tcpRetryEvents = listOf(TcpRetryPolicyEvent.ConnectionError)
                }
                timeout { idle = seconds(60); perRequest = seconds(2) }
            }
        }
        val tcp = RouteSpec { tcpRoute { match { port = 7070 }; action { weightedTargets = targets("t1", "t2") }; timeout { idle = seconds(600) } } }
        val http2 = RouteSpec { http2Route { match { path = HttpPathMatch { exact = "/health" } }; action { weightedTargets = targets("h") } } }

        // Each spec gets its own route: it is seeded with simpleRoute, then wholly replaced
        // through updateRoute. The route name is passed as the assertion message, so a failure
        // names the protocol.
        for ((name, spec) in listOf("http" to http, "grpc" to grpc, "tcp" to tcp, "http2" to http2)) {
            standIn.route(name, simpleRoute)
            val updated = client.updateRoute(UpdateRouteRequest { meshName = "m1"; virtualRouterName = "r1"; routeName = name; this.spec = spec }).route
            // Whole-spec equality against both the update response and a later describe means any
            // field dropped or altered along the way fails the test.
            assertEquals(spec, updated.spec, name)
            assertEquals(spec, client.describe(name).spec, name)
        }
    }

    @Test
    fun valuesTheClientDoesNotKnowReadAsSdkUnknown() = withClient { standIn, client ->
        standIn.route("odd", """{"httpRoute":{"match":{"method":"BREW","scheme":"gopher","headers":[{"name":"h","match":{"glob":"*"}}]},
            "action":{"weightedTargets":[]},"retryPolicy":{"maxRetries":1,"tcpRetryEvents":["meltdown"]},"timeout":{"idle":{"value":1,"unit":"min"}}},
            "grpcRoute":{"retryPolicy":{"maxRetries":1,"grpcRetryEvents":["lost"]},"match":{"metadata":[{"name":"m","match":{"glob":"*"}}]}}}""")
        val spec = client.describe("odd").spec
        val http = spec.httpRoute!!
        // Unknown enum strings decode to SdkUnknown holding the raw text. Unknown union keys such
        // as glob decode to the bare SdkUnknown object with no payload.
        assertEquals(HttpMethod.SdkUnknown("BREW"), http.match?.method)
        assertEquals(HttpScheme.SdkUnknown("gopher"), http.match?.scheme)
        assertEquals(HeaderMatchMethod.SdkUnknown, http.match?.headers?.single()?.match)
        assertEquals(listOf(TcpRetryPolicyEvent.SdkUnknown("meltdown")), http.retryPolicy?.tcpRetryEvents)
        assertEquals(DurationUnit.SdkUnknown("min"), http.timeout?.idle?.unit)
        assertEquals(listOf(GrpcRetryPolicyEvent.SdkUnknown("lost")), spec.grpcRoute?.retryPolicy?.grpcRetryEvents)
        assertEquals(GrpcRouteMetadataMatchMethod.SdkUnknown, spec.grpcRoute?.match?.metadata?.single()?.match)

        // The delete response returns the router spec, so it is used here to read back the unknown
        // protocol quic.
        standIn.create("/v20190125/meshes/m1/virtualRouters", """{"virtualRouterName":"quic","spec":{"listeners":[{"portMapping":{"port":1,"protocol":"quic"}}]}}""")
        val router = client.deleteVirtualRouter(DeleteVirtualRouterRequest { meshName = "m1"; virtualRouterName = "quic" }).virtualRouter
        assertEquals(PortProtocol.SdkUnknown("quic"), router.spec.listeners?.single()?.portMapping?.protocol)
    }
}
