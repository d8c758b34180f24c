/*
 * Stand-in for the IM server's chat side and the chat calls of jim/data/api (ApiChat, ApiMain)
 * that jim's chat screen (HChatActivity / CusMessageViewModel) and HandleSendMsg make (the real
 * IM server and backend are not available), answered from the chats and messages kept in
 * stub.backend.Store:
 * - IM actions: "sendMsg"/"replyMsg" (SenderSendMsg: stored with the server's time and order,
 *   acked as AckSendMsgBean, relayed to the other members' open connections), "fetchHistoryMsg",
 *   "fetchRelative", "fetchRelativeAfter" and "sync4" (acked as ImHistoryMessageBean with
 *   MessageChatLastMsgBean entries), "addPrivateChat" (AckAddPrivateChat: the single chat of two
 *   users, made when new), "readChat" (AckReadChatBean; the reader's other connections
 *   get the readChat), "reportMsgRead" (AckReportMsgReadBean; the senders get the report);
 *   after an IM login (or on BackendServer.syncChats), a "sync3" (MessageBodySync3Bean) with the
 *   user's chats and the messages that did not reach them while they were offline.
 * - HTTP: the members of a chat (ChatMemberBean), a user by id, enterprise and real-name
 *   certification (CorpAuthStateBean), the companies users share (BpInfoBean), a login token
 *   for another of the caller's companies (CutTokenRes) and the files sent in a chat, newest
 *   first, a page at a time (FileRecordResultBean: the chat records' files tab).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

final class ChatEndpoints {

    private ChatEndpoints() {
    }

    static void register(BackendServer s) {
        s.onIm("sendMsg", ChatEndpoints::sendMsg);
        s.onIm("replyMsg", ChatEndpoints::sendMsg);
        s.onIm("fetchHistoryMsg", ChatEndpoints::fetchHistory);
        s.onIm("fetchRelative", ChatEndpoints::fetchRelative);
        s.onIm("fetchRelativeAfter", ChatEndpoints::fetchRelativeAfter);
        s.onIm("sync4", ChatEndpoints::sync4);
        s.onIm("addPrivateChat", ChatEndpoints::addPrivateChat);
        s.onIm("readChat", ChatEndpoints::readChat);
        s.onIm("reportMsgRead", ChatEndpoints::reportMsgRead);
        s.onIm("playReport", ChatEndpoints::playReport);
        s.on("im/im/getChatMembers", ChatEndpoints::chatMembers);
        s.on("im/im/user/getUserById", ChatEndpoints::userById);
        s.on("bp2/bp/corp/getCorpAuthState", ChatEndpoints::corpAuthState);
        s.on("bp2/bp/auth/getRealNameAuthInfo", ChatEndpoints::realNameAuthInfo);
        s.on("operate/merchantPlatform/getSameMerchantForLoginUserByUserIds", ChatEndpoints::sameMerchant);
        s.on("bp2/v1/bp/auth/getLoginToken", ChatEndpoints::cutToken);
        s.on("office/online/office/getFileList", ChatEndpoints::chatFiles);
        // a member's chat background and a group's picture
        s.onIm("updateChatBackImg", ChatEndpoints::chatLook);
        s.onIm("updateChatPic", ChatEndpoints::chatLook);
        s.on("im/im/fileTrans", ChatEndpoints::fileTrans);
    }

    /**
     * MessageUpdateChatBackImg {chatId, backImg}: kept for the caller, sent to their other
     * connections; MessageUpdateChatPicBean {chatId, pic}: kept as the group's picture and sent to
     * every member's connections (HandleUpdateChatPic). Acked {mid, status}; status 0 for a
     * caller who is not a member.
     */
    static void chatLook(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store.Chat chat = call.store().chat(ApiCall.string(body, "chatId"));
        JsonObject ack = new JsonObject();
        ack.addProperty("mid", call.mid);
        boolean member = uid != null && chat != null && chat.members.contains(uid);
        ack.addProperty("status", member ? 1 : 0);
        call.ack(ack);
        if (!member) {
            return;
        }
        JsonObject header = call.header.deepCopy();
        header.remove("time");
        header.remove("order");
        header.addProperty("uid", String.valueOf(uid));
        String frame = ImServer.frame(call.action, body, header);
        if ("updateChatBackImg".equals(call.action)) {
            chat.backImgs.put(uid, ApiCall.string(body, "backImg"));
            call.server.im().sendFrameToUser(uid, frame, call.client);
            return;
        }
        chat.pic = ApiCall.string(body, "pic");
        for (Long m : chat.members) {
            call.server.im().sendFrameToUser(m, frame, m.equals(uid) ? call.client : null);
        }
    }

    // ---- sending --------------------------------------------------------------------------

    /**
     * SenderSendMsg body {chatId, data, targetsNum, type, chatType, at, replied...}: from a member
     * of a live chat it is stored and acked {mid, targetsNum, time, order, status}, then relayed.
     * Anything else gets no ack, which the app shows as a failed send. A resend (same mid) is
     * acked again and goes only to whom it has not reached.
     */
    static void sendMsg(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store.Chat chat = call.store().chat(ApiCall.string(body, "chatId"));
        if (uid == null || call.mid == null || chat == null || chat.status != 0 || !chat.members.contains(uid)) {
            BackendServer.log("IM " + call.action + " refused (user " + uid + ", chat " + ApiCall.string(body, "chatId") + ")");
            return;
        }
        Store.ChatMessage m = call.store().chatMessage(call.mid);
        if (m == null) {
            Store.User user = call.store().user(uid);
            JsonObject header = call.header.deepCopy();
            if (ApiCall.string(header, "name") == null && user != null) {
                header.addProperty("name", user.userFullName);
            }
            m = store(call.store(), chat, uid, call.action, header, body.deepCopy());
        }
        JsonObject ack = new JsonObject();
        ack.addProperty("mid", m.mid);
        ack.addProperty("targetsNum", chat.members.size() - 1);
        ack.addProperty("time", String.valueOf(m.time));
        ack.addProperty("order", m.order);
        ack.addProperty("status", 1);
        call.ack(ack);
        deliver(call.server, m, call.client);
    }

    /** Keeps a message with the server's time, order and preMid in its header. */
    static Store.ChatMessage store(Store store, Store.Chat chat, long senderUserId, String action, JsonObject header, JsonObject body) {
        List<Store.ChatMessage> before = store.messagesOfChat(chat.chatId);
        Store.ChatMessage m = new Store.ChatMessage();
        m.mid = ApiCall.string(header, "mid");
        m.chatId = chat.chatId;
        m.senderUserId = senderUserId;
        m.action = action;
        m.order = store.nextOrder();
        m.time = Long.parseLong(m.order);
        m.preMid = before.isEmpty() ? "" : before.get(before.size() - 1).mid;
        header.addProperty("action", action);
        header.addProperty("uid", String.valueOf(senderUserId));
        header.addProperty("time", m.time);
        header.addProperty("order", m.order);
        header.addProperty("preMid", m.preMid);
        m.header = header;
        m.body = body;
        JsonElement type = body.get("type");
        m.type = type == null || type.isJsonNull() ? 0 : type.getAsInt();
        m.data = ApiCall.string(body, "data");
        m.deliveredTo.add(senderUserId);
        store.chatMessages.add(m);
        return m;
    }

    /**
     * Sends a stored message to the open connections of the other members that it has not reached
     * yet, and to the sender's connections other than the one it came on (the sender's other
     * devices; except = null when the server itself sends it for the user).
     */
    static void deliver(BackendServer server, Store.ChatMessage m, ImServer.Client except) {
        Store.Chat chat = server.store().chat(m.chatId);
        String text = m.frame().toString();
        for (Long member : chat.members) {
            if (member == m.senderUserId) {
                server.im().sendFrameToUser(member, text, except);
            } else if (!m.deliveredTo.contains(member) && server.im().sendFrameToUser(member, text, null) > 0) {
                m.deliveredTo.add(member);
            }
        }
    }

    /**
     * A text message (type 0) from a user into a chat, in the frame SenderSendMsg builds, as if the
     * user's app had sent it; null when the user is not a member of the live chat.
     */
    static Store.ChatMessage sendText(BackendServer server, long fromUserId, String chatId, String text) {
        Store store = server.store();
        Store.Chat chat = store.chat(chatId);
        Store.User user = store.user(fromUserId);
        if (chat == null || user == null || chat.status != 0 || !chat.members.contains(fromUserId)) {
            return null;
        }
        JsonObject header = new JsonObject();
        header.addProperty("action", "sendMsg");
        header.addProperty("mid", UUID.randomUUID().toString().replace("-", ""));
        header.addProperty("version", "1.0");
        header.addProperty("deviceType", "Android");
        header.addProperty("name", user.userFullName);
        header.addProperty("did", "stub-" + fromUserId);
        JsonObject body = new JsonObject();
        body.addProperty("chatId", chatId);
        body.addProperty("data", text);
        body.addProperty("targetsNum", chat.members.size() - 1);
        body.addProperty("type", 0);
        body.addProperty("chatType", chat.type);
        body.add("at", new JsonArray());
        Store.ChatMessage m = store(store, chat, fromUserId, "sendMsg", header, body);
        deliver(server, m, null);
        return m;
    }

    /**
     * MessageBodyAddPrivateChatBean {oppositeUid, type 0, pic}: the single chat of the caller and
     * that user, made when they have none, acked as AckAddPrivateChat {mid, chatId, status}. A new
     * chat is announced to the other user's connections as "addPrivateChat" with the pic list.
     */
    static void addPrivateChat(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        String opposite = ApiCall.string(body, "oppositeUid");
        Store.User other = null;
        try {
            other = opposite == null ? null : call.store().user(Long.parseLong(opposite));
        } catch (NumberFormatException e) {
            // not a user id
        }
        JsonObject ack = new JsonObject();
        ack.addProperty("mid", call.mid);
        if (uid == null || other == null) {
            ack.addProperty("status", 0);
            call.ack(ack);
            return;
        }
        boolean isNew = call.store().singleChat(uid, other.userId) == null;
        Store.Chat chat = call.store().addSingleChat(uid, other.userId);
        ack.addProperty("chatId", chat.chatId);
        ack.addProperty("status", 1);
        call.ack(ack);
        if (isNew && other.userId != uid) {
            JsonObject out = new JsonObject();
            out.addProperty("chatId", chat.chatId);
            out.addProperty("oppositeUid", String.valueOf(uid));
            out.addProperty("type", 0);
            out.addProperty("pic", picsJson(call.store(), chat).toString());
            call.server.im().sendFrameToUser(other.userId, ImServer.frame("addPrivateChat", out, null), null);
        }
    }

    // ---- history --------------------------------------------------------------------------

    /** MessageHistoryBean {chatId, cursorMid, count}: up to count messages before the cursor (the newest ones without a known cursor). */
    static void fetchHistory(ImCall call) {
        List<Store.ChatMessage> messages = memberMessages(call);
        if (messages == null) {
            return;
        }
        JsonObject body = call.bodyObject();
        int count = intOr(body, "count", 20);
        int cursor = indexOf(messages, ApiCall.string(body, "cursorMid"));
        int end = cursor < 0 ? messages.size() : cursor;
        ackHistory(call, messages.subList(Math.max(0, end - count), end));
    }

    /** MessageFetchRelativeBean {chatId, cursorMid, beforeCount, afterCount}: the cursor message with its neighbours. */
    static void fetchRelative(ImCall call) {
        List<Store.ChatMessage> messages = memberMessages(call);
        if (messages == null) {
            return;
        }
        JsonObject body = call.bodyObject();
        int cursor = indexOf(messages, ApiCall.string(body, "cursorMid"));
        if (cursor < 0) {
            ackHistory(call, new ArrayList<>());
            return;
        }
        int from = Math.max(0, cursor - intOr(body, "beforeCount", 10));
        int to = Math.min(messages.size(), cursor + 1 + intOr(body, "afterCount", 10));
        ackHistory(call, messages.subList(from, to));
    }

    /** MessageHistoryBean {chatId, cursorMid, count}: up to count messages after the cursor. */
    static void fetchRelativeAfter(ImCall call) {
        List<Store.ChatMessage> messages = memberMessages(call);
        if (messages == null) {
            return;
        }
        JsonObject body = call.bodyObject();
        int cursor = indexOf(messages, ApiCall.string(body, "cursorMid"));
        if (cursor < 0) {
            ackHistory(call, new ArrayList<>());
            return;
        }
        int from = cursor + 1;
        ackHistory(call, messages.subList(from, Math.min(messages.size(), from + intOr(body, "count", 20))));
    }

    /** SenderSync4Bean {chatId, startMid, count}: up to count messages after startMid, or the newest count without one. */
    static void sync4(ImCall call) {
        List<Store.ChatMessage> messages = memberMessages(call);
        if (messages == null) {
            return;
        }
        JsonObject body = call.bodyObject();
        int count = intOr(body, "count", 10);
        int start = indexOf(messages, ApiCall.string(body, "startMid"));
        if (start < 0) {
            ackHistory(call, messages.subList(Math.max(0, messages.size() - count), messages.size()));
        } else {
            ackHistory(call, messages.subList(start + 1, Math.min(messages.size(), start + 1 + count)));
        }
    }

    /** The messages of the body's chat when the caller is a member; else acks status 0 and gives null. */
    private static List<Store.ChatMessage> memberMessages(ImCall call) {
        Long uid = call.userId();
        Store.Chat chat = call.store().chat(ApiCall.string(call.bodyObject(), "chatId"));
        if (uid == null || chat == null || !chat.members.contains(uid)) {
            JsonObject ack = new JsonObject();
            ack.addProperty("status", 0);
            call.ack(ack);
            return null;
        }
        return call.store().messagesOfChat(chat.chatId);
    }

    /** ImHistoryMessageBean {mid, status, preMid (of the page's first message), msgs}. */
    private static void ackHistory(ImCall call, List<Store.ChatMessage> page) {
        JsonObject ack = new JsonObject();
        ack.addProperty("mid", call.mid);
        ack.addProperty("status", 1);
        ack.addProperty("preMid", page.isEmpty() ? "" : page.get(0).preMid);
        JsonArray msgs = new JsonArray();
        for (Store.ChatMessage m : page) {
            msgs.add(lastMsgJson(call.store(), m));
        }
        ack.add("msgs", msgs);
        call.ack(ack);
    }

    /** MessageChatLastMsgBean {msg, preMid, msgReaders, msgPlayers, msgExpressions}. */
    static JsonObject lastMsgJson(Store store, Store.ChatMessage m) {
        JsonObject out = new JsonObject();
        out.add("msg", m.frame());
        out.addProperty("preMid", m.preMid);
        JsonArray readers = new JsonArray();
        for (Long r : m.readers) {
            readers.add(String.valueOf(r));
        }
        out.add("msgReaders", readers);
        // msgPlayers: who played it (playReport), as user ids; the app counts them at sync (HandleSync3.addMessagePlayer)
        JsonArray players = new JsonArray();
        for (Long p : store.messagePlayers.getOrDefault(m.mid, Set.of())) {
            players.add(String.valueOf(p));
        }
        out.add("msgPlayers", players);
        out.add("msgExpressions", ExpressionEndpoints.lastMsgExpressions(store, m.mid));
        return out;
    }

    // ---- reading --------------------------------------------------------------------------

    /**
     * MessageReadChatBean {chatId, readCursor {mid, seqId}}: the caller has read the chat up to
     * the cursor. Acked as AckReadChatBean with the chat's last message; the caller's other
     * connections get the readChat (the app clears the chat's unread state on it).
     */
    static void readChat(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store.Chat chat = call.store().chat(ApiCall.string(body, "chatId"));
        JsonObject ack = new JsonObject();
        ack.addProperty("mid", call.mid);
        if (uid == null || chat == null || !chat.members.contains(uid)) {
            ack.addProperty("status", 0);
            call.ack(ack);
            return;
        }
        JsonObject cursorJson = body.has("readCursor") && body.get("readCursor").isJsonObject() ? body.getAsJsonObject("readCursor") : null;
        Store.ChatMessage cursor = call.store().chatMessage(ApiCall.string(cursorJson, "mid"));
        if (cursor != null && cursor.chatId.equals(chat.chatId)) {
            Store.ChatMessage old = call.store().chatMessage(chat.readCursors.get(uid));
            if (old == null || cursor.order.compareTo(old.order) > 0) {
                chat.readCursors.put(uid, cursor.mid);
            }
            for (Store.ChatMessage m : call.store().messagesOfChat(chat.chatId)) {
                if (m.order.compareTo(cursor.order) <= 0 && m.senderUserId != uid) {
                    m.readers.add(uid);
                }
            }
        }
        List<Store.ChatMessage> messages = call.store().messagesOfChat(chat.chatId);
        JsonArray msgs = new JsonArray();
        if (!messages.isEmpty()) {
            msgs.add(lastMsgJson(call.store(), messages.get(messages.size() - 1)));
        }
        ack.addProperty("status", 1);
        ack.add("msgs", msgs);
        call.ack(ack);
        call.server.im().sendFrameToUser(uid, ImServer.frame("readChat", body, userHeader(call.store(), uid)), call.client);
    }

    /**
     * MessageReportMsgReadBean {chatId, reports [{mids, targetUid}], readCursor}: the caller has
     * read these messages. Acked {mid, status}; each sender gets a reportMsgRead naming the
     * reader (header.uid) with its own mids, the caller's other connections get all of them.
     */
    static void reportMsgRead(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store.Chat chat = call.store().chat(ApiCall.string(body, "chatId"));
        JsonObject ack = new JsonObject();
        ack.addProperty("mid", call.mid);
        if (uid == null || chat == null || !chat.members.contains(uid)) {
            ack.addProperty("status", 0);
            call.ack(ack);
            return;
        }
        Set<Long> senders = new LinkedHashSet<>();
        JsonElement reports = body.get("reports");
        if (reports != null && reports.isJsonArray()) {
            for (JsonElement r : reports.getAsJsonArray()) {
                for (String mid : ApiCall.strings(r.isJsonObject() ? r.getAsJsonObject() : null, "mids")) {
                    Store.ChatMessage m = call.store().chatMessage(mid);
                    if (m != null && m.chatId.equals(chat.chatId) && m.senderUserId != uid) {
                        m.readers.add(uid);
                        senders.add(m.senderUserId);
                    }
                }
            }
        }
        ack.addProperty("status", 1);
        call.ack(ack);
        JsonObject header = userHeader(call.store(), uid);
        for (Long sender : senders) {
            JsonArray mids = new JsonArray();
            for (Store.ChatMessage m : call.store().messagesOfChat(chat.chatId)) {
                if (m.senderUserId == sender && m.readers.contains(uid)) {
                    mids.add(m.mid);
                }
            }
            JsonObject report = new JsonObject();
            report.add("mids", mids);
            report.addProperty("targetUid", String.valueOf(sender));
            JsonArray list = new JsonArray();
            list.add(report);
            JsonObject out = new JsonObject();
            out.addProperty("chatId", chat.chatId);
            out.add("reports", list);
            call.server.im().sendFrameToUser(sender, ImServer.frame("reportMsgRead", out, header), null);
        }
        call.server.im().sendFrameToUser(uid, ImServer.frame("reportMsgRead", body, header), call.client);
    }

    /**
     * MessagePlayReportBean {mid, targetUid (its sender), chatId}: the caller, a member other than
     * the sender, has played the message (a voice note, video or file). Acked {mid, status}; the
     * sender's connections get a playReport naming the player as targetUid (HandlePlayReport).
     */
    static void playReport(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store.ChatMessage m = call.store().chatMessage(ApiCall.string(body, "mid"));
        Store.Chat chat = m == null ? null : call.store().chat(m.chatId);
        JsonObject ack = new JsonObject();
        ack.addProperty("mid", call.mid);
        if (uid == null || chat == null || !chat.members.contains(uid) || m.senderUserId == uid) {
            ack.addProperty("status", 0);
            call.ack(ack);
            return;
        }
        boolean first = call.store().messagePlayers.computeIfAbsent(m.mid, k -> new LinkedHashSet<>()).add(uid);
        ack.addProperty("status", 1);
        call.ack(ack);
        if (first) {
            JsonObject out = new JsonObject();
            out.addProperty("chatId", chat.chatId);
            out.addProperty("mid", m.mid);
            out.addProperty("targetUid", String.valueOf(uid));
            call.server.im().sendFrameToUser(m.senderUserId, ImServer.frame("playReport", out, userHeader(call.store(), uid)), null);
        }
    }

    /** Header members naming the user a frame is about (uid, name). */
    private static JsonObject userHeader(Store store, long userId) {
        Store.User user = store.user(userId);
        JsonObject header = new JsonObject();
        header.addProperty("uid", String.valueOf(userId));
        header.addProperty("name", user == null ? null : user.userFullName);
        return header;
    }

    // ---- after login ----------------------------------------------------------------------

    /**
     * After an IM login: a user with chats gets "sync3" (MessageBodySync3Bean) listing all of them
     * (the app drops local chats missing from it) with each chat's last message, and the messages
     * that did not reach the user while offline.
     */
    static void syncAfterLogin(ImCall call) {
        Long uid = call.userId();
        JsonObject body = uid == null ? null : sync3Body(call.store(), uid);
        if (body != null) {
            call.reply("sync3", body);
        }
    }

    /** Sends a user's chats as "sync3" to all their open connections; returns how many got it. */
    static int syncChats(BackendServer server, long userId) {
        if (!server.im().onlineUsers().contains(userId)) {
            return 0;
        }
        JsonObject body = sync3Body(server.store(), userId);
        return body == null ? 0 : server.im().sendFrameToUser(userId, ImServer.frame("sync3", body, null), null);
    }

    /**
     * MessageBodySync3Bean {chats, offlineMsgs, offlineMatched}, or null for a user without chats;
     * the offline messages count as delivered from here on.
     */
    private static JsonObject sync3Body(Store store, long uid) {
        List<Store.Chat> chats = store.chatsOfUser(uid);
        if (chats.isEmpty()) {
            return null;
        }
        JsonArray chatList = new JsonArray();
        for (Store.Chat c : chats) {
            chatList.add(chatJson(store, c, uid));
        }
        JsonArray offline = new JsonArray();
        for (Store.ChatMessage m : store.chatMessages) {
            Store.Chat c = store.chat(m.chatId);
            if (c != null && c.members.contains(uid) && !m.deliveredTo.contains(uid)) {
                offline.add(m.frame());
                m.deliveredTo.add(uid);
            }
        }
        JsonObject body = new JsonObject();
        body.add("offlineMsgs", offline);
        body.addProperty("offlineMatched", 0);
        body.add("chats", chatList);
        return body;
    }

    /** MessageChatBean: chatCfg and userCfg are JSON texts (MessageChatCfgBean, MessageChatUserCfgBean). */
    private static JsonObject chatJson(Store store, Store.Chat c, long userId) {
        JsonObject cfg = chatCfgJson(store, c);
        int unread = store.unreadCount(c, userId);
        Store.ChatMessage cursor = store.chatMessage(c.readCursors.get(userId));
        JsonObject user = new JsonObject();
        user.addProperty("chatId", c.chatId);
        // the app keeps the chat row's forbidenStatus from here, as the whole group's mute (HandleSync3, AdminViewModel)
        user.addProperty("forbidenStatus", store.forbiddenAll.contains(c.chatId) ? 1 : 0);
        user.addProperty("joinTime", c.createTime);
        user.addProperty("memoryLine", c.memoryLines.containsKey(userId) ? String.valueOf(c.memoryLines.get(userId)) : null);
        user.addProperty("notifyStatus", c.muted.contains(userId) ? 1 : 0);
        user.addProperty("readCursorSeqId", cursor == null ? null : String.valueOf(cursor.time));
        user.addProperty("role", role(c, userId));
        user.addProperty("status", 0);
        user.addProperty("systemId", "bop");
        user.addProperty("topTime", c.topTimes.get(userId));
        user.addProperty("unReadNum", unread);
        user.addProperty("userId", String.valueOf(userId));

        JsonObject out = new JsonObject();
        out.addProperty("chatCfg", cfg.toString());
        out.addProperty("userCfg", user.toString());
        out.addProperty("chatId", c.chatId);
        out.addProperty("unreadNum", unread);
        List<Store.ChatMessage> messages = store.messagesOfChat(c.chatId);
        JsonObject last = messages.isEmpty() ? null : lastMsgJson(store, messages.get(messages.size() - 1));
        for (int i = 0; unread > 0 && i < messages.size(); i++) {
            Store.ChatMessage m = messages.get(i);
            // with messages unread (as unreadCount counts them), the lastMsg's preMid is the one the first of them
            // follows: the app counts the chat's badge from the message after it (HandleSync3's startMid)
            if ((cursor == null || m.order.compareTo(cursor.order) > 0) && m.senderUserId != userId && !m.readers.contains(userId)) {
                last.addProperty("preMid", m.preMid);
                break;
            }
        }
        out.add("lastMsg", last == null ? JsonNull.INSTANCE : last);
        return out;
    }

    /** MessageChatCfgBean of a chat, as sync3 lists it and addGroup announces it. */
    static JsonObject chatCfgJson(Store store, Store.Chat c) {
        JsonArray pics = picsJson(store, c);
        JsonObject cfg = new JsonObject();
        cfg.addProperty("adminAtAll", store.adminAtAll.contains(c.chatId) ? 1 : 0);
        cfg.addProperty("adminUpdateBase", 0);
        cfg.addProperty("chatId", c.chatId);
        cfg.addProperty("createTime", c.createTime);
        cfg.addProperty("forbidenStatus", store.forbiddenAll.contains(c.chatId) ? 1 : 0);
        cfg.addProperty("groupType", c.groupType);
        cfg.addProperty("name", c.name);
        cfg.add("notifyTypeId", JsonNull.INSTANCE);
        cfg.addProperty("ownerId", c.bpId == null ? null : String.valueOf(c.bpId));
        cfg.addProperty("pic", pics.toString());
        cfg.addProperty("status", c.status);
        cfg.addProperty("systemId", "bop");
        cfg.addProperty("type", c.type);
        return cfg;
    }

    /**
     * The members as MessageChatCfgPicBean entries {uid, name, url}; a user's chat with themself
     * lists them twice (the app makes that a self chat).
     */
    static JsonArray picsJson(Store store, Store.Chat c) {
        List<Long> members = new ArrayList<>(c.members);
        if (c.type == 0 && members.size() == 1) {
            members.add(members.get(0));
        }
        JsonArray pics = new JsonArray();
        for (Long member : members) {
            Store.User u = store.user(member);
            JsonObject pic = new JsonObject();
            pic.addProperty("uid", String.valueOf(member));
            pic.addProperty("name", u == null ? null : u.userFullName);
            pic.addProperty("url", u == null ? null : u.headPortrait);
            pics.add(pic);
        }
        return pics;
    }

    /** ImConfig.ChatConfig roles: 2 the group master, 1 its admins, 0 everyone else. */
    private static int role(Store.Chat c, long userId) {
        return c.type == 1 && c.masterUserId == userId ? 2 : c.type == 1 && c.admins.contains(userId) ? 1 : 0;
    }

    // ---- HTTP -----------------------------------------------------------------------------

    /** RequestGetMemberOfChat {chatId}: the members as ChatMemberBean; for members of the chat only. */
    static Object chatMembers(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Chat chat = call.store().chat(call.dataString("chatId"));
        if (chat == null || !chat.members.contains(session.userId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "会话不存在或你不在会话中");
        }
        JsonArray out = new JsonArray();
        for (Long member : chat.members) {
            Store.User u = call.store().user(member);
            if (u != null) {
                JsonObject m = memberJson(u);
                m.addProperty("role", role(chat, member));
                m.addProperty("forbidenStatus", call.store().forbiddenToTalk(chat, member) ? 1 : 0);
                ChatSetEndpoints.addBadges(call.store(), chat.chatId, member, m);
                out.add(m);
            }
        }
        return out;
    }

    /** RequestUserById {uid, systemId}: the user as ChatMemberBean. */
    /**
     * GET getFileList?currentPage&pageSize&appId=IM&parentId=chatId: the file messages (type 4,
     * ImMessageFilePojo) of a chat the caller is a member of, newest first, as FileRecordBean
     * (modifyTime in seconds; activeStatus 0 once the message is withdrawn).
     */
    static Object chatFiles(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Chat chat = call.store().chat(call.query.get("parentId"));
        if (chat == null || !chat.members.contains(session.userId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "会话不存在");
        }
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("currentPage", "1")));
        int size = Math.max(1, Integer.parseInt(call.query.getOrDefault("pageSize", "20")));
        List<Store.ChatMessage> files = new ArrayList<>();
        for (Store.ChatMessage m : call.store().messagesOfChat(chat.chatId)) {
            if (m.type == 4 && m.data != null) {
                files.add(0, m);
            }
        }
        JsonArray list = new JsonArray();
        for (Store.ChatMessage m : files.subList(Math.min(files.size(), (page - 1) * size), Math.min(files.size(), page * size))) {
            JsonObject pojo = com.google.gson.JsonParser.parseString(m.data).getAsJsonObject();
            Store.User creator = call.store().user(m.senderUserId);
            JsonObject f = new JsonObject();
            f.addProperty("id", ApiCall.string(pojo, "fileId"));
            f.addProperty("name", ApiCall.string(pojo, "orgFileName"));
            f.addProperty("businessId", m.mid);
            f.addProperty("creatorUserId", String.valueOf(m.senderUserId));
            f.addProperty("creatorName", creator == null ? null : creator.userFullName);
            f.addProperty("modifyTime", m.time / 1000);
            f.addProperty("activeStatus", chat.withdrawn.contains(m.mid) ? 0 : 1);
            list.add(f);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", files.size());
        return out;
    }

    static Object userById(ApiCall call) throws ApiError {
        call.requireSession();
        String uid = call.dataString("uid");
        Store.User u = null;
        try {
            u = uid == null ? null : call.store().user(Long.parseLong(uid));
        } catch (NumberFormatException e) {
            // not a user id
        }
        if (u == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "用户不存在");
        }
        return memberJson(u);
    }

    private static JsonObject memberJson(Store.User u) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", String.valueOf(u.userId));
        m.addProperty("nickName", u.nickName);
        m.addProperty("headPortrait", u.headPortrait);
        m.addProperty("userFullName", u.userFullName);
        return m;
    }

    /** RequestCorpAuthState {bpId}: the company's certification as CorpAuthStateBean / BpCorpAuthStateBean. */
    static Object corpAuthState(ApiCall call) throws ApiError {
        call.requireSession();
        Store.Company c = null;
        try {
            String bpId = call.dataString("bpId");
            c = bpId == null ? null : call.store().companies.get(Long.parseLong(bpId));
        } catch (NumberFormatException e) {
            // not a company id
        }
        if (c == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "企业不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("bpName", c.bpName);
        out.addProperty("bpId", String.valueOf(c.bpId));
        out.addProperty("industry", c.industry);
        out.addProperty("state", c.authenticated);
        return out;
    }

    /** RequestGetRealNameAuthInfo {userId}: the user's real-name certification as CorpAuthStateBean. */
    static Object realNameAuthInfo(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        String userId = call.dataString("userId");
        Store.User u = null;
        try {
            u = call.store().user(userId == null ? session.userId : Long.parseLong(userId));
        } catch (NumberFormatException e) {
            // not a user id
        }
        if (u == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "用户不存在");
        }
        Store.Company c = session.bpId == null ? null : call.store().companies.get(session.bpId);
        JsonObject out = new JsonObject();
        out.addProperty("bpName", c == null ? null : c.bpName);
        out.addProperty("bpId", c == null ? null : String.valueOf(c.bpId));
        out.addProperty("industry", c == null ? null : c.industry);
        out.addProperty("state", u.realNameAuthenticated);
        return out;
    }

    /**
     * RequestSameMerchant {userIds} (a bare body; accessToken in the query): the companies every
     * listed user is staff of, as BpInfoBean, the caller's current one selected.
     */
    static Object sameMerchant(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        List<String> userIds = ApiCall.strings(call.body.isJsonObject() ? call.body.getAsJsonObject() : null, "userIds");
        JsonArray out = new JsonArray();
        if (userIds.isEmpty()) {
            return out;
        }
        for (Store.Company c : call.store().companies.values()) {
            boolean all = true;
            for (String id : userIds) {
                Store.Staff staff;
                try {
                    staff = call.store().staff(c.bpId, Long.parseLong(id));
                } catch (NumberFormatException e) {
                    staff = null;
                }
                if (staff == null) {
                    all = false;
                    break;
                }
            }
            if (all) {
                JsonObject bp = new JsonObject();
                bp.addProperty("bpId", c.bpId);
                bp.addProperty("bpType", c.bpType);
                bp.addProperty("bpName", c.bpName);
                bp.addProperty("bpLogo", c.bpLogo);
                bp.addProperty("selected", session.bpId != null && session.bpId == c.bpId);
                out.add(bp);
            }
        }
        return out;
    }

    /** RequestCutToken {bpId, systemId}: a login token of the caller for another of their companies, as CutTokenRes. */
    static Object cutToken(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Staff staff = null;
        try {
            String bpId = call.dataString("bpId");
            staff = bpId == null ? null : call.store().staff(Long.parseLong(bpId), session.userId);
        } catch (NumberFormatException e) {
            // not a company id
        }
        if (staff == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "你不是该企业的员工");
        }
        Store.Session cut = new Store.Session();
        cut.userId = session.userId;
        cut.bpId = staff.bpId;
        cut.loginToken = call.server.crypto().randomHex(32);
        cut.accessToken = call.server.crypto().randomHex(32);
        cut.refreshToken = call.server.crypto().randomHex(32);
        call.store().sessions.add(cut);
        JsonObject out = new JsonObject();
        out.addProperty("loginToken", cut.loginToken);
        return out;
    }

    // ---- helpers --------------------------------------------------------------------------

    private static int indexOf(List<Store.ChatMessage> messages, String mid) {
        if (mid == null || mid.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (mid.equals(messages.get(i).mid)) {
                return i;
            }
        }
        return -1;
    }

    private static int intOr(JsonObject body, String key, int fallback) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        try {
            return Math.max(0, e.getAsInt());
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    /**
     * RequestTranslate {msgId, appKey, url}: a voice note's speech as text, as ImTranslateAudio
     * {msgId, url, content}. This stands in for the outside speech recognition service, which the
     * stand-in does not have: the content tells the stored note's length and its file's size
     * (ImMessageAudioPojo {url, duration}, the file in the storage). For members of its chat only.
     */
    static Object fileTrans(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.ChatMessage m = call.store().chatMessage(call.dataString("msgId"));
        Store.Chat chat = m == null ? null : call.store().chat(m.chatId);
        if (chat == null || !chat.members.contains(session.userId) || m.type != 2 || m.data == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "语音消息不存在");
        }
        JsonObject audio = com.google.gson.JsonParser.parseString(m.data).getAsJsonObject();
        Store.StoredFile file = call.store().files.get("/" + OssEndpoints.BUCKET + "/" + ApiCall.string(audio, "url"));
        if (file == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "语音文件不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("msgId", m.mid);
        out.addProperty("url", call.dataString("url"));
        out.addProperty("content", ApiCall.string(audio, "duration") + "秒语音，" + file.bytes.length + "字节");
        return out;
    }
}
