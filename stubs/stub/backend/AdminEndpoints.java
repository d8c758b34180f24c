/*
 * Stand-in for the IM server's group admin side (the real IM server is not available): who may
 * talk in a group, as jim/ui/admin's forbid screen sets it (jim/data/repository/sender
 * SenderForbidTalking, SenderUnForbidTalking), kept in stub.backend.Store (forbidden, forbiddenAll):
 * - IM "forbidTalking"/"unForbidTalking" (MessageForbidTalkingBean {chatId, members [{uid, name,
 *   nickName, pic}], expireOption}): the group's master or an admin forbids the named members to
 *   talk or lets them talk again; a single member "0" stands for all members (全员禁言). Acked
 *   {mid, status}; the other members (and the caller's other connections) get the frame with the
 *   sender in its header, which jim/data/repository/handler HandleForbidTalking and
 *   HandleUnForbidTalking apply. A refused change is acked with status 0.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

final class AdminEndpoints {

    private AdminEndpoints() {
    }

    static void register(BackendServer s) {
        s.onIm("forbidTalking", AdminEndpoints::forbidTalking);
        s.onIm("unForbidTalking", AdminEndpoints::forbidTalking);
    }

    /** forbidTalking / unForbidTalking: checked against what the caller may do, kept, acked and relayed to the members. */
    static void forbidTalking(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store store = call.store();
        Store.Chat chat = store.chat(ApiCall.string(body, "chatId"));
        List<String> named = new ArrayList<>();
        JsonElement members = body.get("members");
        if (members != null && members.isJsonArray()) {
            for (JsonElement e : members.getAsJsonArray()) {
                named.add(ApiCall.string(e.isJsonObject() ? e.getAsJsonObject() : null, "uid"));
            }
        }
        boolean all = named.size() == 1 && "0".equals(named.get(0));
        List<Long> ids = new ArrayList<>();
        boolean known = !named.isEmpty();
        for (String id : all ? List.<String>of() : named) {
            try {
                ids.add(Long.parseLong(id));
            } catch (RuntimeException e) {
                known = false;
            }
        }
        JsonObject ack = new JsonObject();
        if (uid == null || chat == null || chat.type != 1 || chat.status != 0 || !chat.members.contains(uid)
                || !(chat.masterUserId == uid || chat.admins.contains(uid)) || !known
                || ids.contains(chat.masterUserId) || !chat.members.containsAll(ids)) {
            BackendServer.log("IM " + call.action + " refused (user " + uid + ", chat " + ApiCall.string(body, "chatId") + ")");
            ack.addProperty("status", 0);
            call.ack(ack);
            return;
        }
        boolean forbid = call.action.equals("forbidTalking");
        if (all && forbid) {
            store.forbiddenAll.add(chat.chatId);
        } else if (all) {
            store.forbiddenAll.remove(chat.chatId);
        } else if (forbid) {
            store.forbidden.computeIfAbsent(chat.chatId, k -> new LinkedHashSet<>()).addAll(ids);
        } else if (store.forbidden.containsKey(chat.chatId)) {
            store.forbidden.get(chat.chatId).removeAll(ids);
        }
        ack.addProperty("status", 1);
        call.ack(ack);
        String frame = ImServer.frame(call.action, body, ChatSetEndpoints.senderHeader(call, uid));
        for (Long member : chat.members) {
            call.server.im().sendFrameToUser(member, frame, member.equals(uid) ? call.client : null);
        }
    }
}
