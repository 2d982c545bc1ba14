// Stand-in for the service-mesh control plane's REST API, for tests and the example: the real service
// can't be reached here. An in-memory store served on 127.0.0.1 with the JDK's HTTP server; it answers
// the paths and methods that the client's serializers build, and errors the way its deserializers read them.
package aws.sdk.kotlin.services.appmesh.stubs

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.UUID

/**
 * Serves an in-memory copy of the App Mesh REST API on a loopback port that the JDK HTTP server
 * picks. Each request is handled under the instance lock. `route` walks the mesh path down to
 * `collection`, which creates and lists, or to `item`, which reads, updates and deletes. Results
 * are answered as JSON, and a `Failure` is answered with its error type in a header. `store` keys
 * each resource by its chain of names, so listing and the delete check compare key prefixes.
 * `failNext` makes only the next request fail, and `tagsOf` reads what `create` and `tag` stored.
 */
class AppMeshStandIn : AutoCloseable {
    private class Failure(val status: Int, val type: String, override val message: String) : Exception(message)

    /** One kind of resource: its collection segment, the JSON key of its name, and the kinds it holds. */
    private class Kind(val collection: String, val nameKey: String, val arnName: String, val children: List<String> = emptyList())

    private class Resource(val kind: Kind, val key: List<String>, val data: ObjectNode, var lastUpdated: Double)

    private val kinds = mapOf(
        "meshes" to Kind("meshes", "meshName", "mesh", listOf("virtualServices", "virtualNodes", "virtualRouters", "virtualGateways")),
        "virtualServices" to Kind("virtualServices", "virtualServiceName", "virtualService"),
        "virtualNodes" to Kind("virtualNodes", "virtualNodeName", "virtualNode"),
        "virtualRouters" to Kind("virtualRouters", "virtualRouterName", "virtualRouter", listOf("routes")),
        "virtualGateways" to Kind("virtualGateways", "virtualGatewayName", "virtualGateway", listOf("gatewayRoutes")),
        "routes" to Kind("routes", "routeName", "route"),
        "gatewayRoutes" to Kind("gatewayRoutes", "gatewayRouteName", "gatewayRoute"),
    )
    private val parentKey = mapOf("virtualRouter" to "virtualRouterName", "virtualGateway" to "virtualGatewayName")

    private val json = ObjectMapper()
    private val owner = "000000000000"

    /** Resources by their key: the names from the mesh down, in creation order. */
    private val store = LinkedHashMap<List<String>, Resource>()
    private val tags = HashMap<String, MutableMap<String, String>>()
    private var failure: Failure? = null

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        start()
    }

    val url: String = "http://127.0.0.1:${server.address.port}"

    /** Creates a resource through the same PUT on its collection that a create request makes; returns the answer. */
    fun create(path: String, json: String): String {
        val request = HttpRequest.newBuilder(URI.create(url + path)).PUT(HttpRequest.BodyPublishers.ofString(json)).build()
        val response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
        check(response.statusCode() == 200) { "create $path failed: ${response.statusCode()} ${response.body()}" }
        return response.body()
    }

    @Synchronized
    fun tagsOf(arn: String): Map<String, String> = tags[arn].orEmpty().toMap()

    /** The next request answers this error instead of its own result. */
    @Synchronized
    fun failNext(errorType: String, status: Int, message: String) {
        failure = Failure(status, errorType, message)
    }

    override fun close() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            failure?.let { failure = null; throw it }
            200 to json.writeValueAsString(route(exchange))
        } catch (f: Failure) {
            exchange.responseHeaders.add("X-Amzn-Errortype", f.type)
            f.status to json.writeValueAsString(mapOf("message" to f.message))
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(exchange: HttpExchange): Any {
        val method = exchange.requestMethod
        val segments = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it, Charsets.UTF_8) }
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
        val input = exchange.requestBody.readAllBytes().let { if (it.isEmpty()) json.createObjectNode() else json.readTree(it) as ObjectNode }
        if (segments.firstOrNull() != "v20190125") throw Failure(404, "NotFoundException", "No such path: ${exchange.requestURI}")
        val rest = segments.drop(1)
        if (rest == listOf("tag") && method == "PUT") return tag(query["resourceArn"], input)
        if (rest.firstOrNull() != "meshes") throw Failure(404, "NotFoundException", "No such path: ${exchange.requestURI}")

        // Walk the path: meshes/{m}, then {kind}/{name}, or virtualRouter|virtualGateway/{name}/{kind}/{name}.
        var key = listOf<String>()
        val names = linkedMapOf<String, String>()
        var kind = kinds.getValue("meshes")
        var i = 1
        while (true) {
            if (i == rest.size) return collection(method, kind, key, names, input, query)
            val itemKey = key + kind.collection + rest[i]
            if (i + 1 == rest.size) return item(method, kind, itemKey, input)
            if (store[itemKey] == null) throw Failure(404, "NotFoundException", "${kind.arnName} ${rest[i]} was not found")
            names[kind.nameKey] = rest[i]
            key = itemKey
            i += 1
            parentKey[rest[i]]?.let { nameKey ->
                // virtualRouter/{name}/routes and virtualGateway/{name}/gatewayRoutes name their parent first.
                val parent = kinds.getValue(rest[i] + "s")
                val name = rest.getOrNull(i + 1) ?: throw Failure(404, "NotFoundException", "No such path: ${exchange.requestURI}")
                key = key + parent.collection + name
                if (store[key] == null) throw Failure(404, "NotFoundException", "${parent.arnName} $name was not found")
                names[nameKey] = name
                i += 2
            }
            kind = kinds[rest.getOrNull(i)]?.takeIf { it.collection in store.getValue(key).kind.children }
                ?: throw Failure(404, "NotFoundException", "No such path: ${exchange.requestURI}")
            i += 1
        }
    }

    private fun collection(method: String, kind: Kind, parent: List<String>, names: Map<String, String>, input: ObjectNode, query: Map<String, String>): Any = when (method) {
        "PUT" -> {
            val name = input.path(kind.nameKey).asText("")
            if (name.isEmpty()) throw Failure(400, "BadRequestException", "${kind.nameKey} is required")
            val key = parent + kind.collection + name
            if (store.containsKey(key)) throw Failure(409, "ConflictException", "${kind.arnName} $name already exists")
            val now = System.currentTimeMillis() / 1000.0
            // Arns built here begin with arn:standin:mesh:local and use one fixed account for
            // every resource, unlike App Mesh, whose arns begin with arn:aws:appmesh and name the
            // real region and account.
            val arn = "arn:standin:mesh:local:$owner:" + (names.values.toList() + name).let { path ->
                "mesh/" + path.first() + path.drop(1).zip(arnPath(kind, names)).joinToString("") { (n, k) -> "/$k/$n" }
            }
            val data = json.createObjectNode()
            names.forEach { (k, v) -> data.put(k, v) }
            data.put(kind.nameKey, name)
            // Any spec, or none, is stored as given with no check of its fields, unlike App Mesh,
            // which rejects a malformed spec.
            data.set<ObjectNode>("spec", input.get("spec") ?: json.createObjectNode())
            data.putObject("metadata").apply {
                put("arn", arn); put("uid", UUID.randomUUID().toString()); put("version", 1)
                put("createdAt", now); put("lastUpdatedAt", now)
                put("meshOwner", query["meshOwner"] ?: owner); put("resourceOwner", owner)
            }
            data.putObject("status").put("status", "ACTIVE")
            store[key] = Resource(kind, key, data, now)
            input.path("tags").forEach { tags.getOrPut(arn) { mutableMapOf() }[it.path("key").asText()] = it.path("value").asText() }
            data
        }
        "GET" -> {
            val all = store.values.filter { it.kind == kind && it.key.dropLast(2) == parent }
            // The nextToken is just the index of the next item to send, unlike App Mesh's opaque
            // tokens. For example, with five items, start 2 and limit 2, the page holds two items
            // and the answer carries token "4", since 4 < 5.
            val start = query["nextToken"]?.toIntOrNull() ?: 0
            val limit = query["limit"]?.toIntOrNull() ?: all.size
            val page = all.drop(start).take(limit)
            val answer = json.createObjectNode()
            answer.putArray(kind.collection).apply { page.forEach { add(ref(it)) } }
            if (start + page.size < all.size) answer.put("nextToken", (start + page.size).toString())
            answer
        }
        else -> throw Failure(400, "BadRequestException", "$method is not allowed on ${kind.collection}")
    }

    private fun item(method: String, kind: Kind, key: List<String>, input: ObjectNode): Any {
        val resource = store[key] ?: throw Failure(404, "NotFoundException", "${kind.arnName} ${key.last()} was not found")
        return when (method) {
            "GET" -> resource.data
            "PUT" -> {
                // An update only replaces spec when one is sent and otherwise just bumps version
                // and lastUpdatedAt, with no validation of the new spec.
                input.get("spec")?.let { resource.data.set<ObjectNode>("spec", it) }
                // lastUpdatedAt always moves forward, even within one millisecond.
                resource.lastUpdated = maxOf(System.currentTimeMillis() / 1000.0, resource.lastUpdated + 0.001)
                (resource.data.get("metadata") as ObjectNode).apply {
                    put("version", get("version").asLong() + 1)
                    put("lastUpdatedAt", resource.lastUpdated)
                }
                resource.data
            }
            "DELETE" -> {
                val held = store.keys.any { it.size > key.size && it.subList(0, key.size) == key }
                if (held) throw Failure(409, "ResourceInUseException", "${kind.arnName} ${key.last()} still holds resources")
                store.remove(key)
                resource.data.deepCopy().apply { putObject("status").put("status", "DELETED") }
            }
            else -> throw Failure(400, "BadRequestException", "$method is not allowed on ${kind.arnName}")
        }
    }

    private fun tag(arn: String?, input: ObjectNode): Any {
        store.values.firstOrNull { it.data.path("metadata").path("arn").asText() == arn }
            ?: throw Failure(404, "NotFoundException", "No resource has the arn $arn")
        val held = tags.getOrPut(arn!!) { mutableMapOf() }
        input.path("tags").forEach { held[it.path("key").asText()] = it.path("value").asText() }
        return json.createObjectNode()
    }

    /** The kinds named in an arn below the mesh, in order. */
    private fun arnPath(kind: Kind, names: Map<String, String>): List<String> =
        names.keys.drop(1).map { k -> kinds.values.first { it.nameKey == k }.arnName } + kind.arnName

    private fun ref(resource: Resource): ObjectNode = json.createObjectNode().apply {
        val data = resource.data
        data.fieldNames().asSequence().filter { it.endsWith("Name") }.forEach { put(it, data.get(it).asText()) }
        val metadata = data.get("metadata")
        listOf("arn", "meshOwner", "resourceOwner").forEach { put(it, metadata.get(it).asText()) }
        put("version", metadata.get("version").asLong())
        put("createdAt", metadata.get("createdAt").asDouble())
        put("lastUpdatedAt", metadata.get("lastUpdatedAt").asDouble())
    }
}
