package com.zaldario.jim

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
