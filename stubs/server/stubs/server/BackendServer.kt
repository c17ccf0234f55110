// Stand-in replacement of the app's backend (for runs and tests here): the HTTP server, its routing and main().
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.CountDownLatch

/** The path prefix the app's URLs carry before "v1/" (wss://api.example/v3/v1/chat/conversation). */
private const val PREFIX = "v3/"

/**
 * A small working replacement of the app's backend on 127.0.0.1: every endpoint of UserApi,
 * ChatsApi and ChatMessagesApi, answered from an in-memory store, plus the chat socket.
 * Paths are accepted with or without a prefix before "v1/", so [baseUrl] (…/v3/) and a bare
 * http://127.0.0.1:PORT/ both work. [testerEmails]: the accounts isTester accepts (null = all).
 */
class BackendServer(testerEmails: Set<String>? = null) {
    private val server = MockWebServer()
    internal val store = Store(testerEmails)
    private val socketHub = ChatSocketHub(store)
    private val routes: Map<String, Handler> = accountRoutes(store) + matchRoutes(store) + chatRoutes(store)
    private var started = false

    /** Base URL for Retrofit, e.g. http://127.0.0.1:8080/v3/ (valid once started). */
    val baseUrl: String get() = "http://127.0.0.1:${port()}/$PREFIX"

    /** The chat socket's URL, e.g. ws://127.0.0.1:8080/v3/v1/chat/conversation. */
    val socketUrl: String get() = "ws://127.0.0.1:${port()}/${PREFIX}v1/chat/conversation"

    /** The mails the server would have sent, oldest first: (address, new PIN) of each password recovery. */
    val mails: List<Pair<String, String>> get() = synchronized(store) { store.mails.toList() }

    private fun port(): Int = if (started) server.port else throw IllegalStateException("call start() first")

    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        started = true
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val raw = request.requestUrl?.encodedPath ?: request.path?.substringBefore('?') ?: "/"
        val path = raw.indexOf("/v1/").let { if (it < 0) raw.trimStart('/') else raw.substring(it + 1) }
        if (path == "v1/chat/conversation") return socketHub.upgrade(request)
        val method = request.method ?: "GET"
        return try {
            val (key, body) = if (method == "GET" && path.startsWith("v1/translate_ms/userLang/"))
                "GET v1/translate_ms/userLang/{userId}" to obj("userId" to path.substringAfterLast('/'))
            else "$method $path" to parseBody(request)
            val handler = routes[key] ?: return jsonResponse(404, fail("no such endpoint: $method /$path"))
            val reply = try {
                synchronized(store) { handler(body) }
            } catch (e: NotFound) {
                fail(e.message ?: "not found")
            }
            jsonResponse(200, reply)
        } catch (e: BadRequest) {
            jsonResponse(400, fail(e.message ?: "bad request"))
        } catch (e: Exception) {
            jsonResponse(500, fail("server error: $e"))
        }
    }

    private fun parseBody(request: RecordedRequest): JsonObject {
        val text = request.body.readUtf8()
        if (text.isBlank()) return JsonObject()
        return runCatching { JsonParser.parseString(text) }.getOrNull() as? JsonObject
            ?: throw BadRequest("the body must be a JSON object")
    }
}

internal fun jsonResponse(code: Int, reply: Reply): MockResponse = MockResponse()
    .setResponseCode(code)
    .setHeader("Content-Type", "application/json; charset=utf-8")
    .setBody(reply.envelope().toString())

/** Starts the server on the port given as the first argument (default 8080) and runs until killed. */
fun main(args: Array<String>) {
    val server = BackendServer()
    server.start(args.firstOrNull()?.toIntOrNull() ?: 8080)
    Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
    println(server.baseUrl)
    println("chat socket: ${server.socketUrl}")
    CountDownLatch(1).await()
}
