/*
 * Stand-in for the IM server's reactions ("expressions") on chat messages (the real IM server is
 * not available), kept in stub.backend.Store.expressions:
 * - "attachExpression" (SenderAttachExpression, body MessageBodyAttachExpressionBean {chatId,
 *   content (the emoji's tag), chatType, originMid}): from a member, on a message of the chat, kept
 *   under the frame's mid (the app keys a reaction by it: expMid), acked as AckExpression {mid,
 *   status} and sent as it came (header mid, uid, name) to the chat's members' connections
 *   (HandleAttachExpression), the sender's other connections included.
 * - "withdrawExpression" (SenderWithdrawExpression, body MessageBodyWithdrawExpressionBean {chatId,
 *   expMid, originMid}): the sender's own reaction is removed, acked and sent on the same way
 *   (HandleWithdrawExpression).
 * AckExpression counts status 1 as a failure, so a reaction kept or removed is acked status 0 and
 * a refused one (not a member, no such message or not the caller's reaction) status 1.
 * lastMsgExpressions gives a message's reactions as MessageChatLastMsgBean.msgExpressions.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ExpressionEndpoints {

    private ExpressionEndpoints() {
    }

    static void register(BackendServer s) {
        s.onIm("attachExpression", ExpressionEndpoints::attach);
        s.onIm("withdrawExpression", ExpressionEndpoints::withdraw);
    }

    static void attach(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store.Chat chat = call.store().chat(ApiCall.string(body, "chatId"));
        Store.ChatMessage origin = call.store().chatMessage(ApiCall.string(body, "originMid"));
        boolean ok = uid != null && call.mid != null && chat != null && chat.members.contains(uid)
                && origin != null && origin.chatId.equals(chat.chatId) && ApiCall.string(body, "content") != null;
        JsonObject header = call.header.deepCopy();
        if (ok) {
            Store.User user = call.store().user(uid);
            if (ApiCall.string(header, "name") == null && user != null) {
                header.addProperty("name", user.userFullName);
            }
            header.addProperty("uid", String.valueOf(uid));
            header.addProperty("time", System.currentTimeMillis());
            Store.Expression e = new Store.Expression();
            e.expMid = call.mid;
            e.mid = origin.mid;
            e.chatId = chat.chatId;
            e.senderUserId = uid;
            e.senderName = ApiCall.string(header, "name");
            e.content = ApiCall.string(body, "content");
            e.createTime = header.get("time").getAsLong();
            call.store().expressions.put(e.expMid, e);
        }
        answer(call, chat, ok, header);
    }

    static void withdraw(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store.Chat chat = call.store().chat(ApiCall.string(body, "chatId"));
        Store.Expression e = call.store().expressions.get(ApiCall.string(body, "expMid"));
        boolean ok = uid != null && chat != null && chat.members.contains(uid) && e != null
                && e.chatId.equals(chat.chatId) && e.senderUserId == uid;
        if (ok) {
            call.store().expressions.remove(e.expMid);
        }
        JsonObject header = call.header.deepCopy();
        header.addProperty("uid", String.valueOf(uid));
        answer(call, chat, ok, header);
    }

    /** Acks the call (status 0 done, 1 refused) and, when done, sends it on to the chat's members. */
    private static void answer(ImCall call, Store.Chat chat, boolean ok, JsonObject header) {
        JsonObject ack = new JsonObject();
        ack.addProperty("mid", call.mid);
        ack.addProperty("status", ok ? 0 : 1);
        call.ack(ack);
        if (!ok) {
            BackendServer.log("IM " + call.action + " refused (user " + call.userId() + ", " + call.bodyObject() + ")");
            return;
        }
        header.remove("order");
        String frame = ImServer.frame(call.action, call.bodyObject(), header);
        for (Long m : chat.members) {
            call.server.im().sendFrameToUser(m, frame, m.equals(call.userId()) ? call.client : null);
        }
    }

    /** A message's reactions as MessageExpressionBean {msgId, expMsgId, senderId, senderName, content, createTime}. */
    static JsonArray lastMsgExpressions(Store store, String mid) {
        JsonArray out = new JsonArray();
        for (Store.Expression e : store.expressions.values()) {
            if (e.mid.equals(mid)) {
                JsonObject o = new JsonObject();
                o.addProperty("msgId", e.mid);
                o.addProperty("expMsgId", e.expMid);
                o.addProperty("senderId", String.valueOf(e.senderUserId));
                o.addProperty("senderName", e.senderName);
                o.addProperty("content", e.content);
                o.addProperty("createTime", e.createTime);
                out.add(o);
            }
        }
        return out;
    }
}
