/*
 * Runs a short client session against an AppMeshStandIn: two meshes are seeded, orders is
 * described, scratch is deleted, and both results are printed.
 */
package aws.sdk.kotlin.services.appmesh.example

import aws.sdk.kotlin.services.appmesh.DefaultAppMeshClient
import aws.sdk.kotlin.services.appmesh.model.DeleteMeshRequest
import aws.sdk.kotlin.services.appmesh.model.DescribeMeshRequest
import aws.sdk.kotlin.services.appmesh.stubs.AppMeshStandIn
import kotlinx.coroutines.runBlocking

/** Starts the stand-in, makes two meshes, describes one and deletes the other through the client. */
fun main() = runBlocking {
    // use stops the instance after the block ends. The inner finally closes the client first, even
    // when a call throws.
    AppMeshStandIn().use { standIn ->
        standIn.create("/v20190125/meshes", """{"meshName":"orders","spec":{"egressFilter":{"type":"ALLOW_ALL"}}}""")
        standIn.create("/v20190125/meshes", """{"meshName":"scratch"}""")
        val client = DefaultAppMeshClient(standIn.url)
        try {
            val described = client.describeMesh(DescribeMeshRequest { meshName = "orders" })
            println("described: ${described.mesh}")
            val deleted = client.deleteMesh(DeleteMeshRequest { meshName = "scratch" })
            println("deleted: ${deleted.mesh.meshName} with status ${deleted.mesh.status.status?.value}")
        } finally {
            client.close()
        }
    }
}
