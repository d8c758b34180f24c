/*
 * Stand-in for the IM server's connection-level actions (the real IM server is not available):
 * "login", which jim/Hchat.kt sends right after the socket opens (SenderLogin: body ImLoginBean
 * {uid, token = loginToken, name, mid = accessToken, version}). A valid login binds the connection
 * to the user and is acked with AckLoginBean {mid, sessionId, status}; a bad one gets "offline",
 * which the app answers by asking for a new login. Chat actions are registered by their own group
 * (ChatEndpoints), which also syncs the user's chats after a login.
 */
package stub.backend;

import com.google.gson.JsonObject;

final class ImEndpoints {

    private ImEndpoints() {
    }

    static void register(BackendServer s) {
        s.onIm("login", ImEndpoints::login);
    }

    static void login(ImCall call) {
        JsonObject body = call.bodyObject();
        String uid = ApiCall.string(body, "uid");
        String token = ApiCall.string(body, "token");
        String accessToken = ApiCall.string(body, "mid");
        Store.Session session = null;
        for (Store.Session s : call.store().sessions) {
            boolean tokenMatches = (token != null && token.equals(s.loginToken)) || (accessToken != null && accessToken.equals(s.accessToken));
            if (tokenMatches && String.valueOf(s.userId).equals(uid)) {
                session = s;
                break;
            }
        }
        JsonObject ack = new JsonObject();
        ack.addProperty("mid", call.mid);
        if (session == null) {
            ack.add("sessionId", null);
            ack.addProperty("status", 0);
            call.ack(ack);
            call.reply("offline", new JsonObject());
            return;
        }
        String sessionId = call.server.crypto().randomHex(24);
        call.bindUser(session.userId, sessionId);
        ack.addProperty("sessionId", sessionId);
        ack.addProperty("status", 1);
        call.ack(ack);
        ChatEndpoints.syncAfterLogin(call);
    }
}
