// Stand-in for the app's backend (the server behind ClothesService, the Typesense item search and the AI
// stream): a small HTTP server on 127.0.0.1 and a free port, started in-process, answering from its own
// in-memory store (Store.kt) and the item catalog in stubs/backend/catalog.json. An HTTPS listener on another
// port (certificate in Tls.kt) answers the same calls; image and photo URLs point at it, as the app loads
// every image over https.
package com.calvenix.host

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.revenuecat.purchases.Purchases
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.util.concurrent.Executors

object Backend {
    @Volatile private var server: HttpServer? = null
    var port = 0; private set
    var securePort = 0; private set
    val baseUrl get() = "http://127.0.0.1:$port/"
    /** The origin of every image and photo URL handed out. */
    val imageUrl get() = "https://127.0.0.1:$securePort/"

    @Synchronized
    fun start(): Int {
        server?.let { return port }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val tls = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { httpsConfigurator = HttpsConfigurator(Tls.serverContext()) }
        port = s.address.port
        securePort = tls.address.port
        Store.load(findCatalog())
        val executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        for (x in listOf(s, tls)) {
            x.createContext("/") { ex -> handle(ex) }
            x.executor = executor
            x.start()
        }
        server = s
        return port
    }

    fun startForApp() {
        start()
        Tls.trustAsDefault()
        System.setProperty("calvenix.backend.url", baseUrl)
        Purchases.proxyURL = URL(baseUrl)
    }

    private fun findCatalog(): File {
        System.getProperty("calvenix.backend.catalog")?.let { return File(it) }
        var dir: File? = File("").absoluteFile
        while (dir != null) {
            val f = File(dir, "stubs/backend/catalog.json")
            if (f.isFile) return f
            dir = dir.parentFile
        }
        error("stubs/backend/catalog.json not found from ${File("").absolutePath}")
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath.trim('/').split('/').filter { it.isNotEmpty() }.map { decode(it) }
            val call = Call(ex, path, parseQuery(ex.requestURI.rawQuery), ex.requestBody.readBytes())
            val route = Routes.find(ex.requestMethod, path, call) ?: throw HttpError(404, "No route for ${ex.requestMethod} /${path.joinToString("/")}")
            if (!route.open) call.authenticate()
            when (val result = synchronized(Store) { route.handler(call) }) {
                is Raw -> send(ex, 200, result.type, result.bytes)
                is Stream -> { ex.responseHeaders.add("Content-Type", "text/event-stream"); ex.sendResponseHeaders(200, 0); ex.responseBody.use { result.write(it) } }
                else -> send(ex, 200, "application/json", Json.gson.toJson(result ?: emptyMap<String, Any>()).toByteArray())
            }
        } catch (e: HttpError) {
            send(ex, e.status, "application/json", Json.gson.toJson(mapOf("detail" to e.message)).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "application/json", Json.gson.toJson(mapOf("detail" to (e.message ?: e.toString()))).toByteArray())
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        try {
            ex.responseHeaders.add("Content-Type", type)
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        } catch (_: Exception) {
        }
    }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

    private fun parseQuery(raw: String?): Map<String, List<String>> {
        if (raw.isNullOrEmpty()) return emptyMap()
        return raw.split('&').filter { it.isNotEmpty() }.map {
            val i = it.indexOf('=')
            if (i < 0) URLDecoder.decode(it, "UTF-8") to "" else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }.groupBy({ it.first }, { it.second })
    }
}

class HttpError(val status: Int, message: String) : Exception(message)

/** A reply that is not JSON: an image. */
class Raw(val type: String, val bytes: ByteArray)

/** A reply of server-sent events, written after the store's lock is released. */
class Stream(val write: (OutputStream) -> Unit)

class Call(val ex: HttpExchange, val path: List<String>, val query: Map<String, List<String>>, val body: ByteArray) {
    val params = HashMap<String, String>()
    lateinit var user: Account
    /** The logged-in account; differs from user while a stylist acts for a client. */
    lateinit var caller: Account

    fun authenticate() {
        val header = ex.requestHeaders.getFirst("Authorization")
            ?: ex.requestHeaders.getFirst("X-TYPESENSE-API-KEY")?.let { "Token $it" }
            ?: query["x-typesense-api-key"]?.firstOrNull()?.let { "Token $it" }
            ?: throw HttpError(401, "Authentication credentials were not provided.")
        val token = header.trim().removePrefix("Token").removePrefix("Bearer").trim()
        caller = synchronized(Store) { Store.tokens[token]?.let { Store.accounts[it] } } ?: throw HttpError(401, "Invalid token.")
        user = caller
        // A stylist acts for one of their clients when the app names the client.
        val other = (ex.requestHeaders.getFirst("X-Impersonate-User") ?: q("impersonate"))?.let { id -> synchronized(Store) { Store.accounts.values.find { it.id.toString() == id || it.uuid == id } } }
        if (other != null && other.id != caller.id) {
            if (other.stylistId != caller.id) throw HttpError(403, "Not your client.")
            user = other
        }
    }

    fun p(name: String) = params[name] ?: throw HttpError(400, "Missing $name")
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun qs(name: String): List<String> = query[name] ?: emptyList()
    fun qInt(name: String) = q(name)?.toIntOrNull()
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    val json: JsonObject by lazy {
        val type = header("Content-Type") ?: ""
        if (type.startsWith("multipart/") || type.startsWith("application/x-www-form-urlencoded")) form()
        else try { JsonParser.parseString(String(body)).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject() } catch (e: Exception) { JsonObject() }
    }

    val jsonElement: JsonElement? by lazy { try { JsonParser.parseString(String(body)) } catch (e: Exception) { null } }

    fun obj(name: String): JsonObject? = json.get(name)?.takeIf { it.isJsonObject }?.asJsonObject
    fun arr(name: String) = json.get(name)?.takeIf { it.isJsonArray }?.asJsonArray
    fun str(name: String): String? = json.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun int(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()
    fun bool(name: String): Boolean? = str(name)?.toBooleanStrictOrNull()
    fun ints(name: String): List<Int>? = json.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { e ->
        if (e.isJsonObject) e.asJsonObject.entrySet().firstOrNull()?.value?.asInt else e.asString.toDoubleOrNull()?.toInt()
    }
    fun strs(name: String): List<String>? = json.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { if (it.isJsonPrimitive) it.asString else it.toString() }

    /** Form fields of a urlencoded or multipart body; the multipart file goes to [file]. */
    var file: ByteArray? = null
    private fun form(): JsonObject {
        val o = JsonObject()
        val type = header("Content-Type")!!
        if (type.startsWith("application/x-www-form-urlencoded")) {
            String(body).split('&').filter { '=' in it }.forEach {
                o.addProperty(URLDecoder.decode(it.substringBefore('='), "UTF-8"), URLDecoder.decode(it.substringAfter('='), "UTF-8"))
            }
            return o
        }
        val boundary = ("--" + type.substringAfter("boundary=").trim('"')).toByteArray(Charsets.ISO_8859_1)
        val text = String(body, Charsets.ISO_8859_1)
        val b = String(boundary, Charsets.ISO_8859_1)
        for (part in text.split(b)) {
            val headEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val head = part.substring(0, headEnd)
            var content = part.substring(headEnd + 4)
            if (content.endsWith("\r\n")) content = content.dropLast(2)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            if ("filename=" in head || head.contains("Content-Type: image", ignoreCase = true)) {
                file = content.toByteArray(Charsets.ISO_8859_1)
            } else {
                o.addProperty(name, String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
            }
        }
        return o
    }

    /** The uploaded bytes: the multipart file part, or the whole body when it is no form. */
    fun upload(): ByteArray {
        json
        return file ?: body
    }
}
