package com.zaldario.jim

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import stub.backend.BackendServer
import stub.backend.Store
import java.net.URI
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Another member's IM connection, as their app holds it: logged in to the stand-in with a session of
 * theirs; keeps every frame the server sends them, to check what the other member receives.
 */
class ImPeer(private val server: BackendServer, val userId: Long) :
    WebSocketClient(URI(server.wsUrl())) {

    val frames = CopyOnWriteArrayList<JsonObject>()

    init {
        connectionLostTimeout = 0
    }

    /** Connects and logs in; returns once the server holds the connection as this user's. */
    fun online(): ImPeer {
        val session = Store.Session().apply {
            userId = this@ImPeer.userId
            loginToken = UUID.randomUUID().toString()
        }
        synchronized(server.store()) { server.store().sessions.add(session) }
        connectBlocking()
        send(frame("login", JsonObject().apply {
            addProperty("uid", userId.toString())
            addProperty("token", session.loginToken)
        }))
        val end = System.currentTimeMillis() + 5_000
        while (userId !in server.imOnlineUsers() && System.currentTimeMillis() < end) Thread.sleep(20)
        return this
    }

    /** The bodies of the frames of an action received so far. */
    fun bodies(action: String): List<JsonObject> =
        frames.filter { it.getAsJsonObject("header")["action"].asString == action }
            .mapNotNull { it["body"]?.takeIf { b -> b.isJsonObject }?.asJsonObject }

    /** Sends a frame of an action as this member's app would. */
    fun sendAction(action: String, body: JsonObject) = send(frame(action, body))

    /** Starts a meeting (addGroupMeet, a type 24 message) in a chat or in none, inviting the members named. */
    fun startMeet(chat: String?, name: String, vararg invited: Long) = sendAction("addGroupMeet", JsonObject().apply {
        addProperty("type", 24)
        addProperty("meetId", "")
        addProperty("ownerId", "10001")
        addProperty("chatId", chat)
        addProperty("meetName", name)
        add("members", JsonArray().apply { invited.forEach { add(it.toString()) } })
        add("meetMembers", JsonArray())
    })

    private fun frame(action: String, body: JsonObject) = JsonObject().apply {
        add("header", JsonObject().apply {
            addProperty("action", action)
            addProperty("mid", UUID.randomUUID().toString().replace("-", ""))
            addProperty("uid", userId.toString())
        })
        add("body", body)
    }.toString()

    override fun onOpen(handshakedata: ServerHandshake?) {}
    override fun onMessage(message: String) {
        frames.add(JsonParser.parseString(message).asJsonObject)
    }
    override fun onClose(code: Int, reason: String?, remote: Boolean) {}
    override fun onError(ex: Exception?) {}
}
