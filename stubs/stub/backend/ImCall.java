/*
 * Stand-in for the IM server's view of one message from the app (the real IM server is not
 * available): the frame {header:{action, mid, uid, ...}, body} as jim's senders build it
 * (MessageBaseBean / MessageHeaderBean), the connection it came on, and the ways to answer:
 * an "ack" whose body the app's ack handlers read, or messages to other users.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class ImCall {

    public final BackendServer server;
    public final String text;
    public final JsonObject header;
    public final JsonElement body;
    public final String action;
    /** The message id the app gave (header.mid); an ack names it in body.mid. */
    public final String mid;
    final ImServer.Client client;

    ImCall(BackendServer server, ImServer.Client client, String text, JsonObject header, JsonElement body) {
        this.server = server;
        this.client = client;
        this.text = text;
        this.header = header;
        this.body = body == null ? JsonNull.INSTANCE : body;
        this.action = ApiCall.string(header, "action");
        this.mid = ApiCall.string(header, "mid");
    }

    public Store store() {
        return server.store();
    }

    /** The body as an object, or an empty object. */
    public JsonObject bodyObject() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The user logged in on this connection (after the "login" action), or null. */
    public Long userId() {
        return client.userId;
    }

    /** Marks this connection as the given user's. */
    public void bindUser(long userId, String sessionId) {
        client.userId = userId;
        client.sessionId = sessionId;
    }

    /** Answers this message with an "ack" frame; body.mid is set to this message's mid unless given. */
    public void ack(JsonObject ackBody) {
        JsonObject b = ackBody == null ? new JsonObject() : ackBody;
        if (!b.has("mid")) {
            b.addProperty("mid", mid);
        }
        client.send(ImServer.frame("ack", b, null));
    }

    /** Sends a message {header:{action}, body} on this connection only. */
    public void reply(String action, JsonElement replyBody) {
        client.send(ImServer.frame(action, replyBody, null));
    }

    /** Closes this connection. */
    public void close(String reason) {
        client.close(reason);
    }
}
