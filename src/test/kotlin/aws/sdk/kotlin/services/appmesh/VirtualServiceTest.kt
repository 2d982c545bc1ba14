/*
 * Tests virtual-service calls and tagging of DefaultAppMeshClient against an AppMeshStandIn
 * holding mesh m1. The create extension makes a service provided by node orders-v1, and tests that
 * only need an existing service use it. Tags are read back through standIn.tagsOf, not through a
 * client call. Cases cover create conflicts, version and timestamp changes on update, repeated
 * delete, paging with limit 1, tagging an unknown ARN, and refusal to delete a mesh that still
 * holds a service.
 */
package aws.sdk.kotlin.services.appmesh

import aws.sdk.kotlin.services.appmesh.model.ConflictException
import aws.sdk.kotlin.services.appmesh.model.CreateVirtualServiceRequest
import aws.sdk.kotlin.services.appmesh.model.DeleteMeshRequest
import aws.sdk.kotlin.services.appmesh.model.DeleteVirtualServiceRequest
import aws.sdk.kotlin.services.appmesh.model.ListVirtualServicesRequest
import aws.sdk.kotlin.services.appmesh.model.NotFoundException
import aws.sdk.kotlin.services.appmesh.model.ResourceInUseException
import aws.sdk.kotlin.services.appmesh.model.TagRef
import aws.sdk.kotlin.services.appmesh.model.TagResourceRequest
import aws.sdk.kotlin.services.appmesh.model.UpdateVirtualServiceRequest
import aws.sdk.kotlin.services.appmesh.model.VirtualNodeServiceProvider
import aws.sdk.kotlin.services.appmesh.model.VirtualRouterServiceProvider
import aws.sdk.kotlin.services.appmesh.model.VirtualServiceProvider
import aws.sdk.kotlin.services.appmesh.model.VirtualServiceStatusCode
import aws.sdk.kotlin.services.appmesh.stubs.AppMeshStandIn
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class VirtualServiceTest {
    private fun withClient(block: suspend (AppMeshStandIn, DefaultAppMeshClient) -> Unit) = AppMeshStandIn().use { standIn ->
        standIn.create("/v20190125/meshes", """{"meshName":"m1"}""")
        val client = DefaultAppMeshClient(standIn.url)
        try { runBlocking { block(standIn, client) } } finally { client.close() }
    }

    /**
     * One shared provider lets the equality checks compare against exactly what create sent.
     */
    private val byNode = VirtualServiceProvider.VirtualNode(VirtualNodeServiceProvider { virtualNodeName = "orders-v1" })

    private suspend fun DefaultAppMeshClient.create(name: String) = createVirtualService(CreateVirtualServiceRequest {
        meshName = "m1"
        virtualServiceName = name
        spec { provider = byNode }
    }).virtualService

    @Test
    fun createVirtualService() = withClient { standIn, client ->
        val created = client.createVirtualService(CreateVirtualServiceRequest {
            meshName = "m1"
            virtualServiceName = "orders.local"
            spec { provider = byNode }
            tags = listOf(TagRef { key = "team"; value = "orders" })
        }).virtualService
        assertEquals("m1", created.meshName)
        assertEquals("orders.local", created.virtualServiceName)
        assertEquals(byNode, created.spec.provider)
        assertEquals(VirtualServiceStatusCode.Active, created.status.status)
        assertEquals(1L, created.metadata.version)
        // Tags given at create time are expected under the new resource ARN.
        assertEquals(mapOf("team" to "orders"), standIn.tagsOf(created.metadata.arn))
        // A second create of the same name is refused.
        val conflict = assertFailsWith<ConflictException> { client.create("orders.local") }
        // The conflict message names both the resource type and the name.
        assertEquals("virtualService orders.local already exists", conflict.message)
    }

    @Test
    fun updateVirtualService() = withClient { _, client ->
        val created = client.create("orders.local")
        val byRouter = VirtualServiceProvider.VirtualRouter(VirtualRouterServiceProvider { virtualRouterName = "orders-router" })
        val updated = client.updateVirtualService(UpdateVirtualServiceRequest {
            meshName = "m1"
            virtualServiceName = "orders.local"
            spec { provider = byRouter }
        }).virtualService
        assertEquals(byRouter, updated.spec.provider)
        assertEquals(2L, updated.metadata.version)
        // The update moves lastUpdatedAt forward and the version from 1 to 2, while createdAt
        // keeps its original value.
        assertTrue(updated.metadata.lastUpdatedAt > created.metadata.lastUpdatedAt)
        assertEquals(created.metadata.createdAt, updated.metadata.createdAt)
    }

    @Test
    fun deleteVirtualService() = withClient { _, client ->
        client.create("orders.local")
        val deleted = client.deleteVirtualService(DeleteVirtualServiceRequest { meshName = "m1"; virtualServiceName = "orders.local" }).virtualService
        assertEquals("orders.local", deleted.virtualServiceName)
        assertEquals(VirtualServiceStatusCode.Deleted, deleted.status.status)
        // After delete the service no longer lists, and a second delete of the same name fails
        // with NotFoundException.
        assertEquals(emptyList(), client.listVirtualServices(ListVirtualServicesRequest { meshName = "m1" }).virtualServices)
        assertFailsWith<NotFoundException> {
            client.deleteVirtualService(DeleteVirtualServiceRequest { meshName = "m1"; virtualServiceName = "orders.local" })
        }
    }

    @Test
    fun listVirtualServicesPagesWithNextToken() = withClient { _, client ->
        val first = client.create("a.local")
        client.create("b.local")
        // Limit 1 over two services gives a.local with a token, then b.local with none; creation
        // order decides page order here.
        val page1 = client.listVirtualServices(ListVirtualServicesRequest { meshName = "m1"; limit = 1 })
        assertEquals(listOf("a.local"), page1.virtualServices.map { it.virtualServiceName })
        val ref = page1.virtualServices.single()
        // The list entry must match the ARN and createdAt from the create response, with version
        // 1.
        assertEquals(first.metadata.arn, ref.arn)
        assertEquals("m1", ref.meshName)
        assertEquals(1L, ref.version)
        assertEquals(first.metadata.createdAt, ref.createdAt)
        val token = assertNotNull(page1.nextToken)
        val page2 = client.listVirtualServices(ListVirtualServicesRequest { meshName = "m1"; limit = 1; nextToken = token })
        assertEquals(listOf("b.local"), page2.virtualServices.map { it.virtualServiceName })
        assertNull(page2.nextToken)
    }

    @Test
    fun tagResource() = withClient { standIn, client ->
        val arn = client.create("orders.local").metadata.arn
        client.tagResource(TagResourceRequest {
            resourceArn = arn
            // The service was created without tags, so both keys here come from tagResource.
            tags = listOf(TagRef { key = "env"; value = "test" }, TagRef { key = "team"; value = "orders" })
        })
        assertEquals(mapOf("env" to "test", "team" to "orders"), standIn.tagsOf(arn))
        assertFailsWith<NotFoundException> {
            // Appending -gone gives an ARN of no existing resource. The tag list is empty, so the
            // NotFoundException comes from the ARN, not the tags.
            client.tagResource(TagResourceRequest { resourceArn = "$arn-gone"; tags = emptyList() })
        }
    }

    @Test
    fun meshHoldingAServiceCannotBeDeleted() = withClient { _, client ->
        client.create("orders.local")
        // Deleting the mesh is refused while orders.local exists, and the error code carries the
        // exception name.
        val inUse = assertFailsWith<ResourceInUseException> { client.deleteMesh(DeleteMeshRequest { meshName = "m1" }) }
        assertEquals("ResourceInUseException", inUse.sdkErrorMetadata.errorCode)
    }
}
