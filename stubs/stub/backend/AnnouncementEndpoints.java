/*
 * Stand-in for the IM server's group announcements (the real IM server is not available), the
 * HTTP calls of jim/data/api/ApiGroupAnnouncement (paths spelt "Announcemen" as the app sends
 * them), kept on each group in stub.backend.Store.Chat.announcements as GroupAnnouncementDetailBean
 * JSON {announcemenId, chatId, conent, isTop, sendName, nickName, pic, updateTime, receivers
 * (GroupAnnouncementReceiversItem: every member, isReaded/isLiked), comments, msgId, reminderId}.
 * A saved new announcement with sendMode 2 (send to the group chat) goes to the group as a type 16
 * message from its sender, which the members' apps show as the announcement card; with sendMode 3
 * (send and remind) it goes as a type 16 "addReminder" (MessageAddOrSendReminderBean to the other
 * members) kept as a reminder of stub.backend.Store.reminders, whose card the members confirm
 * (确认收到: the reminderReadReport ReminderEndpoints serves); a member who confirmed it counts as
 * having read the announcement.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class AnnouncementEndpoints {

    private AnnouncementEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("im/im/group/saveOrUpdateAnnouncemen", AnnouncementEndpoints::save);
        s.on("im/im/group/getAnnouncemensByChatId", AnnouncementEndpoints::list);
        s.on("im/im/group/likeGroupAnnouncemen", AnnouncementEndpoints::like);
        s.on("im/im/group/commentAnnouncemen", AnnouncementEndpoints::comment);
        s.on("im/im/group/topAnnouncemen", AnnouncementEndpoints::top);
        s.on("im/im/group/getAnnouncemenInfoById", AnnouncementEndpoints::infoById);
        s.on("im/im/group/deleteAnnouncemenById", AnnouncementEndpoints::delete);
    }

    /** RequestGroupAnnouncementAdd: a new announcement of a group the caller is in, or the caller's edit of one. */
    static Object save(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        Store.Chat chat = group(call, call.dataString("chatId"), user.userId);
        String content = call.dataString("data");
        if (content == null || content.isEmpty()) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "公告内容不能为空");
        }
        String id = call.dataString("announcemenId");
        JsonObject a;
        if (id != null && !id.isEmpty()) {
            a = find(call, id, user.userId);
        } else {
            a = new JsonObject();
            a.addProperty("announcemenId", String.valueOf(call.store().newId()));
            a.addProperty("chatId", chat.chatId);
            a.addProperty("isTop", 0);
            a.addProperty("sendName", user.userFullName);
            a.addProperty("nickName", user.nickName);
            JsonArray receivers = new JsonArray();
            for (Long member : chat.members) {
                Store.User u = call.store().user(member);
                JsonObject r = new JsonObject();
                r.addProperty("receiverId", String.valueOf(member));
                r.addProperty("announcemenId", a.get("announcemenId").getAsString());
                r.addProperty("nickName", u == null ? null : u.nickName);
                r.addProperty("name", u == null ? null : u.userFullName);
                r.addProperty("isLiked", 0);
                r.addProperty("isReaded", member == user.userId ? 1 : 0);
                receivers.add(r);
            }
            a.add("receivers", receivers);
            a.add("comments", new JsonArray());
            chat.announcements.add(a);
        }
        a.addProperty("conent", content);
        a.addProperty("updateTime", ServerTime.now("yyyy-MM-dd HH:mm"));
        String mode = call.dataString("sendMode");
        if ((id == null || id.isEmpty()) && "2".equals(mode)) {
            a.addProperty("msgId", post(call.server, chat, user, content));
        } else if ((id == null || id.isEmpty()) && "3".equals(mode)) {
            remind(call, chat, user, a, content);
        }
        return null;
    }

    /** A type 16 message of the announcement from its sender into the group, as SenderSendMsg frames it. */
    private static String post(BackendServer server, Store.Chat chat, Store.User user, String content) {
        JsonObject header = new JsonObject();
        header.addProperty("mid", UUID.randomUUID().toString().replace("-", ""));
        header.addProperty("version", "1.0");
        header.addProperty("name", user.userFullName);
        JsonObject body = new JsonObject();
        body.addProperty("chatId", chat.chatId);
        body.addProperty("data", content);
        body.addProperty("targetsNum", chat.members.size() - 1);
        body.addProperty("type", 16);
        body.addProperty("chatType", chat.type);
        body.add("at", new JsonArray());
        Store.ChatMessage m = ChatEndpoints.store(server.store(), chat, user.userId, "sendMsg", header, body);
        ChatEndpoints.deliver(server, m, null);
        return m.mid;
    }

    /**
     * The announcement from its sender into the group as a reminder to the other members, framed as
     * SenderAddReminder frames one (type and sendMode as the app sent them), kept as a reminder whose
     * read reports are the members' confirmations.
     */
    private static void remind(ApiCall call, Store.Chat chat, Store.User user, JsonObject a, String content) {
        Store store = call.store();
        JsonObject header = new JsonObject();
        header.addProperty("mid", UUID.randomUUID().toString().replace("-", ""));
        header.addProperty("version", "1.0");
        header.addProperty("name", user.userFullName);
        JsonArray to = new JsonArray();
        for (Long member : chat.members) {
            Store.User u = store.user(member);
            if (member != user.userId) {
                JsonObject o = new JsonObject();
                o.addProperty("uid", String.valueOf(member));
                o.addProperty("name", u == null ? null : u.userFullName);
                to.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("reminderId", String.valueOf(store.newId()));
        body.addProperty("text", content);
        body.add("to", to);
        body.addProperty("channel", 0);
        body.addProperty("chatId", chat.chatId);
        body.addProperty("chatType", chat.type);
        body.addProperty("type", intOf(call.data(), "type", 16));
        body.addProperty("sendMode", call.dataString("sendMode"));
        body.addProperty("mid", ApiCall.string(header, "mid"));
        Store.ChatMessage m = ChatEndpoints.store(store, chat, user.userId, "addReminder", header, body);
        m.body.addProperty("createTime", m.time);
        Store.Reminder r = new Store.Reminder();
        r.reminderId = ApiCall.string(body, "reminderId");
        r.chatId = chat.chatId;
        r.mid = m.mid;
        r.senderUserId = user.userId;
        r.text = content;
        r.time = m.time;
        r.frame = m.frame();
        to.forEach(o -> r.to.add(o.getAsJsonObject()));
        store.reminders.add(r);
        a.addProperty("msgId", m.mid);
        a.addProperty("reminderId", r.reminderId);
        ChatEndpoints.deliver(call.server, m, null);
    }

    /** RequestGroupAnnouncementList {chatId, pageNum, pageSize}: the pinned one first, then the newest. */
    static Object list(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Chat chat = group(call, call.dataString("chatId"), session.userId);
        List<JsonObject> all = new ArrayList<>();
        for (int i = chat.announcements.size() - 1; i >= 0; i--) {
            JsonObject a = chat.announcements.get(i);
            confirmed(call.store(), a);
            all.add(a.get("isTop").getAsInt() == 1 ? 0 : all.size(), a);
        }
        int pageNum = Math.max(1, intOf(call.data(), "pageNum", 1));
        int pageSize = Math.max(1, intOf(call.data(), "pageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            page.add(all.get(i).deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("list", page);
        out.addProperty("isFirstPage", pageNum == 1);
        out.addProperty("hasNextPage", pageNum * pageSize < all.size());
        out.addProperty("total", all.size());
        return out;
    }

    /** RequestLikeGroupAnnouncement {announcemenId, uid, likeType 1 like / 0 unlike}: the caller's own like. */
    static Object like(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        JsonObject a = find(call, call.dataString("announcemenId"), session.userId);
        receiver(a, session.userId).addProperty("isLiked", intOf(call.data(), "likeType", 0) == 1 ? 1 : 0);
        return null;
    }

    /** RequestReplyAnnouncement {announcemenId, content}: a comment by the caller. */
    static Object comment(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        JsonObject a = find(call, call.dataString("announcemenId"), user.userId);
        JsonObject c = new JsonObject();
        c.addProperty("commentId", String.valueOf(call.store().newId()));
        c.addProperty("createBy", String.valueOf(user.userId));
        c.addProperty("name", user.userFullName);
        c.addProperty("content", call.dataString("content"));
        c.addProperty("createTime", ServerTime.now("yyyy-MM-dd HH:mm:ss"));
        a.getAsJsonArray("comments").add(c);
        return null;
    }

    /** RequestTopGroupAnnouncement {announcemenId, chatId, isTop}: one pinned announcement a group. */
    static Object top(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        JsonObject a = find(call, call.dataString("announcemenId"), session.userId);
        int isTop = intOf(call.data(), "isTop", 0) == 1 ? 1 : 0;
        for (JsonObject other : call.store().chat(a.get("chatId").getAsString()).announcements) {
            other.addProperty("isTop", other == a ? isTop : 0);
        }
        return null;
    }

    /** RequestGetAnnouncementInfoById {announcemenId or msgId}: the announcement, now read by the caller. */
    static Object infoById(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        String id = call.dataString("announcemenId");
        String msgId = call.dataString("msgId");
        for (Store.Chat c : call.store().chatsOfUser(session.userId)) {
            for (JsonObject a : c.announcements) {
                if ((id != null && id.equals(ApiCall.string(a, "announcemenId")))
                        || (id == null && msgId != null && msgId.equals(ApiCall.string(a, "msgId")))) {
                    receiver(a, session.userId).addProperty("isReaded", 1);
                    confirmed(call.store(), a);
                    return a.deepCopy();
                }
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "公告不存在");
    }

    /** RequestDeleteAnnouncementById {announcemenId}. */
    static Object delete(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        JsonObject a = find(call, call.dataString("announcemenId"), session.userId);
        call.store().chat(a.get("chatId").getAsString()).announcements.remove(a);
        return null;
    }

    // ---- helpers --------------------------------------------------------------------------

    private static Store.Chat group(ApiCall call, String chatId, long userId) throws ApiError {
        Store.Chat chat = call.store().chat(chatId);
        if (chat == null || chat.type != 1 || chat.status != 0 || !chat.members.contains(userId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "会话不存在或你不在会话中");
        }
        return chat;
    }

    /** An announcement of a group the user is in. */
    private static JsonObject find(ApiCall call, String id, long userId) throws ApiError {
        for (Store.Chat c : call.store().chatsOfUser(userId)) {
            for (JsonObject a : c.announcements) {
                if (id != null && id.equals(ApiCall.string(a, "announcemenId"))) {
                    return a;
                }
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "公告不存在");
    }

    /** The user's receiver entry, added for a member who joined after the announcement. */
    private static JsonObject receiver(JsonObject a, long userId) {
        JsonArray receivers = a.getAsJsonArray("receivers");
        for (JsonElement r : receivers) {
            if (String.valueOf(userId).equals(ApiCall.string(r.getAsJsonObject(), "receiverId"))) {
                return r.getAsJsonObject();
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("receiverId", String.valueOf(userId));
        r.addProperty("announcemenId", ApiCall.string(a, "announcemenId"));
        r.addProperty("isLiked", 0);
        r.addProperty("isReaded", 0);
        receivers.add(r);
        return r;
    }

    /** The members who confirmed the announcement's reminder (its read reports) have read it. */
    private static void confirmed(Store store, JsonObject a) {
        for (Store.Reminder r : store.reminders) {
            if (r.reminderId.equals(ApiCall.string(a, "reminderId"))) {
                r.readTimes.keySet().forEach(uid -> receiver(a, uid).addProperty("isReaded", 1));
            }
        }
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        try {
            return Integer.parseInt(ApiCall.string(o, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
