// Stand-in replacement of the app's backend (for runs and tests here): chats, messages and the chat socket.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

internal fun chatRoutes(s: Store): Map<String, Handler> = mapOf(
    "POST v1/chat/getUserChats" to { b ->
        val u = s.userOrFail(b)
        ok(obj("chats" to s.chats.values.filter { it.has(u.id) && s.visible(u, s.users[it.other(u.id)]) }
            .sortedByDescending { it.lastAt }.map(s::chatJson)))
    },
    "POST v1/chat/getMessages" to { b ->
        val chat = s.chats[b.long("idChat")] ?: throw NotFound("No encontramos el chat ${b.long("idChat")}.")
        ok(obj("messages" to s.messages.filter { it.chatId == chat.id }.map(s::messageJson)))
    },
    "POST v1/chat/sendMessage" to s::sendMessage,
)

/** SendMessageEntityResponse: the app reads `message` (the text it then sends on the socket). */
internal fun Store.sendMessage(b: JsonObject): Reply {
    val chat = chats[b.long("idChat")] ?: throw NotFound("No encontramos el chat ${b.long("idChat")}.")
    val sender = b.long("idUserSender")
    if (!chat.has(sender)) return fail("El usuario $sender no está en el chat ${chat.id}.")
    val receiver = b.longOrNull("idUserReceiver")
    if (receiver != null && receiver != chat.other(sender)) return fail("El usuario $receiver no es el otro miembro del chat ${chat.id}.")
    if (users[chat.other(sender)] == null || blocked(chat.ownerId, chat.receiverId)) return fail("Este chat está cerrado.")
    val text = b.str("message")
    if (text.isBlank()) return fail("El mensaje está vacío.")
    val m = addMessage(chat, sender, text)
    b.strOrNull("lastSenderName")?.takeIf { it.isNotBlank() }?.let { chat.lastSender = it }
    m.awaitingSocket = true
    return ok(obj("message" to m.text, "id" to m.id, "chatId" to chat.id, "date" to chatDate(m.at)), "message sent")
}

/**
 * The chat socket (…/v1/chat/conversation, header Sec-WebSocket-Protocol: <chat id>). Frames in are
 * data/entity/ChatSocket JSON {id (sender id), displayName, email, code, image, message}; each is
 * relayed to the chat's other connections as response/ChatResponseSocket {id, email, code, message}.
 * Codes: 3 entered or typing, 4 stopped typing, 5 a message, which is stored unless the same text
 * was just posted through sendMessage (the app posts first, then sends the frame).
 */
internal class ChatSocketHub(private val store: Store) {
    private class Peer(val socket: WebSocket) { var userId: Long? = null }
    private val rooms = HashMap<Long, MutableList<Peer>>()

    fun upgrade(request: RecordedRequest): MockResponse {
        if (!request.getHeader("Upgrade").equals("websocket", ignoreCase = true) || request.getHeader("Sec-WebSocket-Key") == null)
            return jsonResponse(400, fail("this address only takes a WebSocket upgrade"))
        val chatId = request.getHeader("Sec-WebSocket-Protocol")?.trim()?.toLongOrNull()
        if (chatId == null || synchronized(store) { store.chats[chatId] } == null)
            return jsonResponse(404, fail("unknown chat: ${request.getHeader("Sec-WebSocket-Protocol")}"))
        return MockResponse().setHeader("Sec-WebSocket-Protocol", chatId.toString()).withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(store) { rooms.getOrPut(chatId) { mutableListOf() }.add(Peer(webSocket)) }
            }
            override fun onMessage(webSocket: WebSocket, text: String) = synchronized(store) { frame(chatId, webSocket, text) }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                leave(chatId, webSocket)
                webSocket.close(1000, null)
            }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = leave(chatId, webSocket)
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = leave(chatId, webSocket)
        })
    }

    private fun leave(chatId: Long, socket: WebSocket) = synchronized(store) {
        rooms[chatId]?.removeIf { it.socket == socket }
        if (rooms[chatId]?.isEmpty() == true) rooms.remove(chatId)
    }

    private fun frame(chatId: Long, socket: WebSocket, text: String) {
        val f = runCatching { JsonParser.parseString(text) as JsonObject }.getOrNull() ?: return
        val chat = store.chats[chatId] ?: run { socket.close(1008, "chat closed"); return }
        val sender = runCatching { f.longOrNull("id") }.getOrNull()
        if (sender == null || !chat.has(sender)) return // only the two members may speak in a chat
        if (store.users[chat.other(sender)] == null || store.blocked(chat.ownerId, chat.receiverId)) return
        val peers = rooms[chatId] ?: return
        peers.firstOrNull { it.socket == socket }?.userId = sender
        val code = runCatching { f.longOrNull("code")?.toInt() }.getOrNull() ?: 0
        val message = runCatching { f.strOrNull("message") }.getOrNull()
        if (code == 5 && !message.isNullOrBlank()) {
            val posted = store.messages.lastOrNull { it.chatId == chatId && it.senderId == sender && it.awaitingSocket && it.text == message }
            if (posted != null) posted.awaitingSocket = false else store.addMessage(chat, sender, message)
        }
        val out = obj("id" to sender.toString(), "email" to runCatching { f.strOrNull("email") }.getOrNull(),
            "code" to code, "message" to (message ?: "")).toString()
        peers.filter { it.socket != socket && it.userId != sender }.forEach { it.socket.send(out) }
    }
}
