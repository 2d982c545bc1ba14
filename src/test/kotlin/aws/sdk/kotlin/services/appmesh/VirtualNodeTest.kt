/*
 * Tests virtual-node calls of DefaultAppMeshClient against an AppMeshStandIn; withClient seeds
 * mesh m1 for every test. Nodes are seeded as raw JSON through node, read back with
 * describeVirtualNode, or replaced with typed specs through updateVirtualNode. The tests cover
 * union accessors, full-spec round trips, decoding and re-sending of unknown union members and
 * enum values, and nextToken paging.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.*
import aws.sdk.kotlin.services.appmesh.stubs.AppMeshStandIn
import aws.smithy.kotlin.runtime.serde.SerializationException
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertTrue

class VirtualNodeTest {
    private fun withClient(block: suspend (AppMeshStandIn, DefaultAppMeshClient) -> Unit) = AppMeshStandIn().use { standIn ->
        standIn.create("/v20190125/meshes", """{"meshName":"m1"}""")
        val client = DefaultAppMeshClient(standIn.url)
        try { runBlocking { block(standIn, client) } } finally { client.close() }
    }

    /**
     * spec defaults to an empty JSON object, giving a node with no listeners, backends or
     * discovery.
     */
    private fun AppMeshStandIn.node(name: String, spec: String = "{}") =
        create("/v20190125/meshes/m1/virtualNodes", """{"virtualNodeName":"$name","spec":$spec}""")

    private fun seconds(n: Long) = Duration { value = n; unit = DurationUnit.S }
    /**
     * Each call below pairs the protocol with the pool and timeout variants of the same kind, such
     * as Http2 with Http2.
     */
    private fun listener(port: Int, protocol: PortProtocol, pool: VirtualNodeConnectionPool, timeout: ListenerTimeout) = Listener {
        portMapping = PortMapping { this.port = port; this.protocol = protocol }
        connectionPool = pool
        this.timeout = timeout
    }

    @Test
    fun describeVirtualNode() = withClient { standIn, client ->
        standIn.node("web", """{"listeners":[{"portMapping":{"port":8080,"protocol":"http"},"tls":{"mode":"STRICT",
            "certificate":{"file":{"certificateChain":"/c.pem","privateKey":"/k.pem"}}}}],
            "backends":[{"virtualService":{"virtualServiceName":"db.local"}}],"serviceDiscovery":{"dns":{"hostname":"web.local","responseType":"ENDPOINTS"}},
            "logging":{"accessLog":{"file":{"path":"/dev/stdout","format":{"text":"%START_TIME%"}}}}}""")
        val node = client.describeVirtualNode(DescribeVirtualNodeRequest { meshName = "m1"; virtualNodeName = "web" }).virtualNode
        assertEquals("m1", node.meshName)
        assertEquals("web", node.virtualNodeName)
        assertEquals(VirtualNodeStatusCode.Active, node.status.status)
        assertEquals(1L, node.metadata.version)
        assertTrue(node.metadata.arn.endsWith(":mesh/m1/virtualNode/web"))
        val listener = node.spec.listeners!!.single()
        assertEquals(PortMapping { port = 8080; protocol = PortProtocol.Http }, listener.portMapping)
        assertEquals(ListenerTlsMode.Strict, listener.tls?.mode)
        // The OrNull accessors give null when the union holds another variant; the plain accessors
        // used for backends and accessLog give the member directly.
        assertEquals("/k.pem", listener.tls?.certificate?.asFileOrNull()?.privateKey)
        assertEquals("db.local", node.spec.backends!!.single().asVirtualService().virtualServiceName)
        assertEquals(DnsServiceDiscovery { hostname = "web.local"; responseType = DnsResponseType.Endpoints }, node.spec.serviceDiscovery?.asDnsOrNull())
        assertEquals("%START_TIME%", node.spec.logging?.accessLog?.asFile()?.format?.asText())
    }

    @Test
    fun deleteVirtualNode() = withClient { standIn, client ->
        standIn.node("old")
        val node = client.deleteVirtualNode(DeleteVirtualNodeRequest { meshName = "m1"; virtualNodeName = "old" }).virtualNode!!
        assertEquals("old", node.virtualNodeName)
        assertEquals(VirtualNodeStatusCode.Deleted, node.status.status)
        // After delete, describing the node must report NotFoundException.
        assertFailsWith<NotFoundException> { client.describeVirtualNode(DescribeVirtualNodeRequest { meshName = "m1"; virtualNodeName = "old" }) }
    }

    @Test
    fun updateVirtualNodeKeepsTheWholeSpecThroughDescribe() = withClient { standIn, client ->
        standIn.node("web")
        val fileCert = ListenerTlsFileCertificate { certificateChain = "/chain.pem"; privateKey = "/key.pem" }
        val sans = SubjectAlternativeNames { match = SubjectAlternativeNameMatchers { exact = listOf("a.local", "b.local") } }
        // copy keeps the listener built by the helper and adds health check, outlier detection and
        // TLS, so the first listener carries every optional part.
        val http = listener(8080, PortProtocol.Http, VirtualNodeConnectionPool.Http(VirtualNodeHttpConnectionPool { maxConnections = 50; maxPendingRequests = 10 }),
            ListenerTimeout.Http(HttpTimeout { idle = seconds(30); perRequest = Duration { value = 500; unit = DurationUnit.Ms } })).copy {
            healthCheck = HealthCheckPolicy { healthyThreshold = 2; intervalMillis = 5000; path = "/ping"; protocol = PortProtocol.Http; timeoutMillis = 2000; unhealthyThreshold = 3 }
            outlierDetection = OutlierDetection { baseEjectionDuration = seconds(10); interval = seconds(5); maxEjectionPercent = 50; maxServerErrors = 5 }
            tls = ListenerTls {
                mode = ListenerTlsMode.Permissive
                certificate = ListenerTlsCertificate.File(fileCert)
                validation { trust = ListenerTlsValidationContextTrust.File(TlsValidationContextFileTrust { certificateChain = "/ca.pem" }); subjectAlternativeNames = sans }
            }
        }
        // The spec spans all four listener protocols, a virtual-service backend with client TLS,
        // backend defaults and JSON access logging, so one equality check reaches most node model
        // types.
        val spec = VirtualNodeSpec {
            listeners = listOf(
                http,
                listener(9090, PortProtocol.Http2, VirtualNodeConnectionPool.Http2(VirtualNodeHttp2ConnectionPool { maxRequests = 7 }), ListenerTimeout.Http2(HttpTimeout { idle = seconds(1) })),
                listener(7070, PortProtocol.Grpc, VirtualNodeConnectionPool.Grpc(VirtualNodeGrpcConnectionPool { maxRequests = 8 }), ListenerTimeout.Grpc(GrpcTimeout { perRequest = seconds(2) })),
                listener(6060, PortProtocol.Tcp, VirtualNodeConnectionPool.Tcp(VirtualNodeTcpConnectionPool { maxConnections = 9 }), ListenerTimeout.Tcp(TcpTimeout { idle = seconds(3) })),
            )
            backends = listOf(Backend.VirtualService(VirtualServiceBackend {
                virtualServiceName = "db.local"
                clientPolicy { tls { enforce = true; ports = listOf(5432); certificate = ClientTlsCertificate.Sds(ListenerTlsSdsCertificate { secretName = "client" })
                    validation { trust = TlsValidationContextTrust.Acm(TlsValidationContextAcmTrust { certificateAuthorityArns = listOf("arn:ca") }); subjectAlternativeNames = sans } } }
            }))
            backendDefaults { clientPolicy { tls { certificate = ClientTlsCertificate.File(fileCert)
                validation { trust = TlsValidationContextTrust.Sds(TlsValidationContextSdsTrust { secretName = "ca" }) } } } }
            logging { accessLog = AccessLog.File(FileAccessLog { path = "/var/log/access"; format = LoggingFormat.Json(listOf(JsonFormatRef { key = "start"; value = "%START_TIME%" })) }) }
        }
        // The two ServiceDiscovery variants are sent in turn to the same node, each with the rest
        // of the spec unchanged.
        val discoveries = listOf(
            ServiceDiscovery.Dns(DnsServiceDiscovery { hostname = "web.local"; ipPreference = IpPreference.Ipv4Only; responseType = DnsResponseType.Loadbalancer }),
            ServiceDiscovery.AwsCloudMap(AwsCloudMapServiceDiscovery { namespaceName = "local"; serviceName = "web" }),
        )
        discoveries.forEachIndexed { i, discovery ->
            val sent = spec.copy { serviceDiscovery = discovery }
            val updated = client.updateVirtualNode(UpdateVirtualNodeRequest { meshName = "m1"; virtualNodeName = "web"; this.spec = sent }).virtualNode
            assertEquals(sent, updated.spec)
            // The node starts at version 1, so the first update gives 2 and the second gives 3,
            // which is i + 2.
            assertEquals(2L + i, updated.metadata.version)
            // Both the update response and a fresh describe must equal what was sent.
            assertEquals(sent, client.describeVirtualNode(DescribeVirtualNodeRequest { meshName = "m1"; virtualNodeName = "web" }).virtualNode.spec)
        }
    }

    @Test
    fun unknownUnionMembersReadAsSdkUnknownAndCannotBeSent() = withClient { standIn, client ->
        standIn.node("odd", """{"serviceDiscovery":{"consul":{"name":"x"}},"backends":[{"gateway":{}}],
            "listeners":[{"connectionPool":{"http3":{}},"timeout":{"quic":{}},"tls":{"mode":"SOMETIMES","certificate":{"vault":{}}}}]}""")
        val spec = client.describeVirtualNode(DescribeVirtualNodeRequest { meshName = "m1"; virtualNodeName = "odd" }).virtualNode.spec
        val listener = spec.listeners!!.single()
        assertIs<ServiceDiscovery.SdkUnknown>(spec.serviceDiscovery)
        assertIs<Backend.SdkUnknown>(spec.backends!!.single())
        assertIs<VirtualNodeConnectionPool.SdkUnknown>(listener.connectionPool)
        assertIs<ListenerTimeout.SdkUnknown>(listener.timeout)
        assertIs<ListenerTlsCertificate.SdkUnknown>(listener.tls?.certificate)
        assertEquals(ListenerTlsMode.SdkUnknown("SOMETIMES"), listener.tls?.mode)
        // A spec holding SdkUnknown union members cannot be encoded, so sending it back fails with
        // SerializationException.
        assertFailsWith<SerializationException> {
            client.updateVirtualNode(UpdateVirtualNodeRequest { meshName = "m1"; virtualNodeName = "odd"; this.spec = spec })
        }
    }

    @Test
    fun listVirtualNodesPagesWithNextToken() = withClient { standIn, client ->
        listOf("a", "b", "c").forEach { standIn.node(it) }
        val first = client.listVirtualNodes(ListVirtualNodesRequest { meshName = "m1"; limit = 2 })
        assertEquals(listOf("a", "b"), first.virtualNodes.map { it.virtualNodeName })
        val second = client.listVirtualNodes(ListVirtualNodesRequest { meshName = "m1"; limit = 2; nextToken = first.nextToken })
        assertEquals(listOf("c"), second.virtualNodes.map { it.virtualNodeName })
        assertNull(second.nextToken)
        val ref = second.virtualNodes.single()
        assertEquals("m1", ref.meshName)
        assertEquals(1L, ref.version)
        assertTrue(ref.arn.endsWith(":mesh/m1/virtualNode/c"))
    }
}
