/*
 * Exercises the mesh calls of DefaultAppMeshClient against an AppMeshStandIn. Each test seeds
 * meshes with standIn.create, giving a collection path and a JSON body. It then calls the client
 * and checks either the decoded model or the thrown exception. withClient gives every test its own
 * instance and client, so no test sees another's meshes.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.AppMeshException
import aws.sdk.kotlin.services.appmesh.model.DeleteMeshRequest
import aws.sdk.kotlin.services.appmesh.model.DescribeMeshRequest
import aws.sdk.kotlin.services.appmesh.model.EgressFilterType
import aws.sdk.kotlin.services.appmesh.model.MeshStatusCode
import aws.sdk.kotlin.services.appmesh.model.NotFoundException
import aws.sdk.kotlin.services.appmesh.stubs.AppMeshStandIn
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class MeshTest {
    /**
     * Client calls suspend, so the block runs inside runBlocking. The client is built from
     * standIn.url after the instance exists. It is closed in the finally, and use then stops the
     * instance, even when an assertion throws.
     */
    private fun withClient(block: suspend (AppMeshStandIn, DefaultAppMeshClient) -> Unit) = AppMeshStandIn().use { standIn ->
        val client = DefaultAppMeshClient(standIn.url)
        try { runBlocking { block(standIn, client) } } finally { client.close() }
    }

    @Test
    fun describeMesh() = withClient { standIn, client ->
        standIn.create("/v20190125/meshes", """{"meshName":"orders","spec":{"egressFilter":{"type":"ALLOW_ALL"},"serviceDiscovery":{"ipPreference":"IPv6_PREFERRED"}}}""")
        val mesh = client.describeMesh(DescribeMeshRequest { meshName = "orders" }).mesh
        assertEquals("orders", mesh.meshName)
        assertEquals(EgressFilterType.AllowAll, mesh.spec.egressFilter?.type)
        // ipPreference is checked through its raw value string, not an enum member.
        assertEquals("IPv6_PREFERRED", mesh.spec.serviceDiscovery?.ipPreference?.value)
        assertEquals(MeshStatusCode.Active, mesh.status.status)
        assertEquals(1L, mesh.metadata.version)
        assertTrue(mesh.metadata.arn.endsWith(":mesh/orders"))
    }

    @Test
    fun deleteMesh() = withClient { standIn, client ->
        standIn.create("/v20190125/meshes", """{"meshName":"scratch"}""")
        val mesh = client.deleteMesh(DeleteMeshRequest { meshName = "scratch" }).mesh
        assertEquals("scratch", mesh.meshName)
        assertEquals(MeshStatusCode.Deleted, mesh.status.status)
        // Once deleted, the mesh must no longer be found.
        assertFailsWith<NotFoundException> { client.describeMesh(DescribeMeshRequest { meshName = "scratch" }) }
    }

    @Test
    fun errorsCarryTheServiceMessageAndCode() = withClient { standIn, client ->
        val notFound = assertFailsWith<NotFoundException> { client.describeMesh(DescribeMeshRequest { meshName = "nowhere" }) }
        assertEquals("mesh nowhere was not found", notFound.message)
        assertEquals("NotFoundException", notFound.sdkErrorMetadata.errorCode)

        // The test relies on failNext making the next request fail with this code, HTTP status and
        // message. No model class exists for SlowDownException, so the client must fall back to
        // the base AppMeshException.
        standIn.failNext("SlowDownException", 503, "try later")
        val unmapped = assertFailsWith<AppMeshException> { client.deleteMesh(DeleteMeshRequest { meshName = "nowhere" }) }
        // Compares the exact class, because assertFailsWith also accepts any subclass.
        assertEquals(AppMeshException::class, unmapped::class)
        assertEquals("try later", unmapped.message)
        assertEquals("SlowDownException", unmapped.sdkErrorMetadata.errorCode)
    }
}
