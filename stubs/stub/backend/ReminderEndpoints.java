/*
 * Stand-in for the IM server's reminders (唤) (the real IM server and backend are not available):
 * the IM actions of jim's reminder senders and the HTTP calls of jim/data/api/ApiReminder, kept in
 * stub.backend.Store.reminders:
 * - IM: "addReminder" (SenderAddReminder: MessageAddOrSendReminderBean {reminderId, text, to,
 *   channel, chatId, sendMode, sendTime}): kept as a message of its chat and relayed to the other
 *   members like a sent message, acked {mid, time, order, status}; "replyReminder" (a sent message
 *   naming repliedReminderId): kept as a reply of that reminder; "reminderReadReport"
 *   ({reminderId, chatId, targetUid}): the receiver's read time, acked, and the frame goes to the
 *   reminder's sender with the reader in its header.
 * - HTTP: the caller's reminders by type (0 sent or received, 1 sent, 2 received unread) as
 *   MsgReminderListBean, one reminder as ReminderDetailBean (info, replies, read and unread
 *   receivers), its receivers' read state (ReminderReadStateBean), deleting a reply of one's own
 *   and deleting a reminder (the sender's deletion removes it for all, a receiver's from his list).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ReminderEndpoints {

    private ReminderEndpoints() {
    }

    static void register(BackendServer s) {
        s.onIm("addReminder", ReminderEndpoints::add);
        s.onIm("replyReminder", ReminderEndpoints::reply);
        s.onIm("reminderReadReport", ReminderEndpoints::readReport);
        s.on("im/im/getMsgReminderList", ReminderEndpoints::list);
        s.on("im/im/reminder/getReminderInfoById", ReminderEndpoints::info);
        s.on("im/im/getMsgReminderReadState", ReminderEndpoints::readState);
        s.on("im/im/reminder/deleteReplyByMsgId", ReminderEndpoints::deleteReply);
        s.on("im/im/deleteReminderById", ReminderEndpoints::delete);
    }

    // ---- IM -------------------------------------------------------------------------------

    static void add(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject().deepCopy();
        Store.Chat chat = call.store().chat(ApiCall.string(body, "chatId"));
        String reminderId = ApiCall.string(body, "reminderId");
        if (uid == null || call.mid == null || reminderId == null || chat == null || chat.status != 0
                || !chat.members.contains(uid) || !body.has("to") || !body.get("to").isJsonArray()) {
            BackendServer.log("IM addReminder refused (user " + uid + ", chat " + ApiCall.string(body, "chatId") + ")");
            return;
        }
        Store.ChatMessage m = call.store().chatMessage(call.mid);
        if (m == null) {
            JsonObject header = call.header.deepCopy();
            Store.User user = call.store().user(uid);
            if (ApiCall.string(header, "name") == null && user != null) {
                header.addProperty("name", user.userFullName);
            }
            body.addProperty("mid", call.mid);
            m = ChatEndpoints.store(call.store(), chat, uid, "addReminder", header, body);
            m.body.addProperty("createTime", m.time);
            Store.Reminder r = new Store.Reminder();
            r.reminderId = reminderId;
            r.chatId = chat.chatId;
            r.mid = m.mid;
            r.senderUserId = uid;
            r.text = ApiCall.string(body, "text");
            r.time = m.time;
            r.frame = m.frame();
            for (JsonElement to : body.getAsJsonArray("to")) {
                if (to.isJsonObject()) {
                    r.to.add(to.getAsJsonObject());
                }
            }
            call.store().reminders.add(r);
        }
        JsonObject ack = new JsonObject();
        ack.addProperty("mid", m.mid);
        ack.addProperty("time", String.valueOf(m.time));
        ack.addProperty("order", m.order);
        ack.addProperty("status", 1);
        call.ack(ack);
        ChatEndpoints.deliver(call.server, m, call.client);
    }

    static void reply(ImCall call) {
        boolean isNew = call.mid != null && call.store().chatMessage(call.mid) == null;
        ChatEndpoints.sendMsg(call);
        Store.ChatMessage m = call.mid == null ? null : call.store().chatMessage(call.mid);
        Store.Reminder r = reminder(call.store(), ApiCall.string(call.bodyObject(), "repliedReminderId"));
        if (isNew && m != null && r != null && r.chatId.equals(m.chatId)) {
            Store.User user = call.store().user(m.senderUserId);
            JsonObject reply = new JsonObject();
            reply.addProperty("replierName", user == null ? null : user.userFullName);
            reply.addProperty("replierUid", String.valueOf(m.senderUserId));
            reply.addProperty("replyContent", m.data);
            reply.addProperty("replyMsgId", m.mid);
            reply.addProperty("replyTime", m.time);
            reply.addProperty("replyType", m.type);
            r.replies.add(reply);
        }
    }

    static void readReport(ImCall call) {
        Long uid = call.userId();
        Store.Reminder r = reminder(call.store(), ApiCall.string(call.bodyObject(), "reminderId"));
        if (uid == null || r == null || !receivers(r).contains(uid)) {
            BackendServer.log("IM reminderReadReport refused (user " + uid + ")");
            return;
        }
        long now = System.currentTimeMillis();
        boolean isNew = !r.readTimes.containsKey(uid);
        if (isNew) {
            r.readTimes.put(uid, now);
        }
        JsonObject ack = new JsonObject();
        ack.addProperty("time", String.valueOf(now));
        ack.addProperty("status", 1);
        call.ack(ack);
        if (isNew) {
            JsonObject header = call.header.deepCopy();
            Store.User user = call.store().user(uid);
            header.addProperty("uid", String.valueOf(uid));
            header.addProperty("name", user == null ? null : user.userFullName);
            header.addProperty("time", now);
            JsonObject frame = new JsonObject();
            frame.add("header", header);
            frame.add("body", call.bodyObject().deepCopy());
            call.server.im().sendFrameToUser(r.senderUserId, frame.toString(), null);
        }
    }

    // ---- HTTP -----------------------------------------------------------------------------

    /** RequestMsgReminderList {type, pageNum, pageSize}: the caller's reminders, newest first. */
    static Object list(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        long me = session.userId;
        JsonObject data = call.data();
        int type = data.has("type") ? data.get("type").getAsInt() : 0;
        int pageNum = Math.max(1, data.has("pageNum") ? data.get("pageNum").getAsInt() : 1);
        int pageSize = Math.max(1, data.has("pageSize") ? data.get("pageSize").getAsInt() : 20);
        List<Store.Reminder> mine = new ArrayList<>();
        for (Store.Reminder r : call.store().reminders) {
            boolean sent = r.senderUserId == me;
            boolean received = receivers(r).contains(me);
            boolean shown = type == 1 ? sent : type == 2 ? received && !r.readTimes.containsKey(me) : sent || received;
            if (shown && !r.deletedBy.contains(me) && !r.deletedBy.contains(r.senderUserId)) {
                mine.add(0, r);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(mine.size(), pageNum * pageSize); i++) {
            Store.Reminder r = mine.get(i);
            Store.Chat chat = call.store().chat(r.chatId);
            Store.User sender = call.store().user(r.senderUserId);
            JsonObject o = new JsonObject();
            o.addProperty("reminderId", r.reminderId);
            o.addProperty("msgId", r.mid);
            o.addProperty("chatId", r.chatId);
            o.addProperty("chatName", chat == null ? null : chat.name);
            o.addProperty("type", 0);
            o.addProperty("senderId", String.valueOf(r.senderUserId));
            o.addProperty("name", sender == null ? null : sender.userFullName);
            o.addProperty("pic", sender == null ? null : sender.headPortrait);
            o.addProperty("content", r.frame.toString());
            JsonArray flows = new JsonArray();
            for (JsonObject to : r.to) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", ApiCall.string(to, "uid"));
                f.addProperty("name", ApiCall.string(to, "name"));
                f.addProperty("readReportTime", readTime(r, to));
                flows.add(f);
            }
            o.add("flows", flows);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", mine.size());
        return out;
    }

    /** RequestGetReminderInfoById {reminderId}: ReminderDetailBean, for its sender and receivers. */
    static Object info(ApiCall call) throws ApiError {
        Store.Reminder r = visible(call);
        Store.Chat chat = call.store().chat(r.chatId);
        Store.User sender = call.store().user(r.senderUserId);
        JsonObject info = new JsonObject();
        info.addProperty("chatId", r.chatId);
        info.addProperty("chatName", chat == null ? null : chat.name);
        info.addProperty("chatType", chat == null ? 0 : chat.type);
        info.addProperty("content", r.text);
        info.addProperty("createTime", r.time);
        info.addProperty("reminderId", r.reminderId);
        info.addProperty("msgId", r.mid);
        info.addProperty("senderId", String.valueOf(r.senderUserId));
        info.addProperty("senderName", sender == null ? null : sender.userFullName);
        JsonArray read = new JsonArray();
        JsonArray unRead = new JsonArray();
        for (JsonObject to : r.to) {
            (readTime(r, to) == 0 ? unRead : read).add(to.deepCopy());
        }
        JsonObject receivers = new JsonObject();
        receivers.add("readUids", read);
        receivers.add("unReadUids", unRead);
        JsonArray replies = new JsonArray();
        r.replies.forEach(replies::add);
        JsonObject out = new JsonObject();
        out.add("reminderInfo", info);
        out.add("replyList", replies);
        out.add("to", receivers);
        return out;
    }

    /** RequestGetReminderInfoById {reminderId}: the receivers who read it and who did not, as ReminderReadMember. */
    static Object readState(ApiCall call) throws ApiError {
        Store.Reminder r = visible(call);
        JsonArray read = new JsonArray();
        JsonArray unRead = new JsonArray();
        for (JsonObject to : r.to) {
            String uid = ApiCall.string(to, "uid");
            Store.User u = user(call.store(), uid);
            JsonObject o = new JsonObject();
            o.addProperty("chatId", r.chatId);
            o.addProperty("msgId", r.mid);
            o.addProperty("reminderId", r.reminderId);
            o.addProperty("senderId", String.valueOf(r.senderUserId));
            o.addProperty("receiveId", uid);
            o.addProperty("userId", uid);
            o.addProperty("userFullName", u == null ? ApiCall.string(to, "name") : u.userFullName);
            o.addProperty("nickName", u == null ? null : u.nickName);
            o.addProperty("headPortrait", u == null ? null : u.headPortrait);
            long time = readTime(r, to);
            o.addProperty("readReportTime", time);
            (time == 0 ? unRead : read).add(o);
        }
        JsonObject out = new JsonObject();
        out.add("readMembers", read);
        out.add("unReadMembers", unRead);
        return out;
    }

    /** RequestDeleteReplyByMsgId {replyMsgId}: the caller's own reply goes. */
    static Object deleteReply(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        String mid = call.dataString("replyMsgId");
        for (Store.Reminder r : call.store().reminders) {
            if (r.replies.removeIf(o -> String.valueOf(session.userId).equals(ApiCall.string(o, "replierUid"))
                    && ApiCall.string(o, "replyMsgId").equals(mid))) {
                return true;
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "回复不存在");
    }

    /** RequestDeleteReminderInfoById {reminderId, systemId}. */
    static Object delete(ApiCall call) throws ApiError {
        Store.Reminder r = visible(call);
        r.deletedBy.add(call.requireSession().userId);
        return true;
    }

    // ---- helpers --------------------------------------------------------------------------

    private static Store.Reminder reminder(Store store, String reminderId) {
        for (Store.Reminder r : store.reminders) {
            if (r.reminderId.equals(reminderId)) {
                return r;
            }
        }
        return null;
    }

    /** The reminder the request names, when the caller sent or received it and it is not deleted. */
    private static Store.Reminder visible(ApiCall call) throws ApiError {
        long me = call.requireSession().userId;
        Store.Reminder r = reminder(call.store(), call.dataString("reminderId"));
        if (r == null || !(r.senderUserId == me || receivers(r).contains(me))
                || r.deletedBy.contains(me) || r.deletedBy.contains(r.senderUserId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "提醒不存在");
        }
        return r;
    }

    private static List<Long> receivers(Store.Reminder r) {
        List<Long> out = new ArrayList<>();
        for (JsonObject to : r.to) {
            try {
                out.add(Long.parseLong(ApiCall.string(to, "uid")));
            } catch (NumberFormatException | NullPointerException e) {
                // not a user id
            }
        }
        return out;
    }

    private static long readTime(Store.Reminder r, JsonObject to) {
        try {
            Long time = r.readTimes.get(Long.parseLong(ApiCall.string(to, "uid")));
            return time == null ? 0 : time;
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static Store.User user(Store store, String uid) {
        try {
            return uid == null ? null : store.user(Long.parseLong(uid));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
