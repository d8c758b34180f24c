/*
 * Stand-in for the IM server's chat settings and group side (the real IM server is not available),
 * for what jim/data/repository/sender sends besides the messages themselves (ChatEndpoints), kept
 * in stub.backend.Store's chats:
 * - IM actions of one member about their own view of a chat: "topChat"/"unTopChat" (acked as
 *   AckTopChatBean with the topTime), "openNotify"/"closeNotify", "removeChat", "clearRecords",
 *   "deleteMsg"; the member's other connections get the same frame (their handlers in
 *   jim/data/repository/handler apply it).
 * - IM actions that change a chat for all its members: "withdraw" (the sender's own message),
 *   "modifyGroupName", "addGroup" (acked as AckAddPrivateChat with the new chatId; the members get
 *   "addGroup" with the MessageChatCfgBean), "addGroupMember" (new members get the chat in it),
 *   "removeGroupMember", "leaveGroup", "breakGroup", "addAdmin"/"deleteAdmin", "transferMaster",
 *   "openAtAll"/"closeAtAll"; the other members get the frame with the sender in its header.
 * - WebSocket "dealLater"/"dealMsg"/"dealAllMsgs": the caller's put-off messages (HTTP getMyHandleList).
 * - HTTP (ApiChat): my groups by "create"/"join" (MyGroupResultBean), all my chats by name, the
 *   groups of exactly some users (ImWeChatBean), the messages that @ the caller (AtMeResBean),
 *   a group's info (ChatGroupExtInfoBean) and who read a message (ImMsgReadStateBean).
 * - HTTP group badges (Store.badges): a company's badges (GroupBadgeResBean), the members a group's
 *   master or admin gives one in the group (saveGroupBadgeStaff), and the badges each member holds
 *   there (groupBadgeRelaVOList), added to ChatEndpoints' members answer.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ChatSetEndpoints {

    private ChatSetEndpoints() {
    }

    static void register(BackendServer s) {
        s.onIm("topChat", ChatSetEndpoints::ownSetting);
        s.onIm("unTopChat", ChatSetEndpoints::ownSetting);
        s.onIm("openNotify", ChatSetEndpoints::ownSetting);
        s.onIm("closeNotify", ChatSetEndpoints::ownSetting);
        s.onIm("removeChat", ChatSetEndpoints::ownSetting);
        s.onIm("clearRecords", ChatSetEndpoints::ownSetting);
        s.onIm("deleteMsg", ChatSetEndpoints::ownSetting);
        s.onIm("withdraw", ChatSetEndpoints::groupChange);
        s.onIm("modifyGroupName", ChatSetEndpoints::groupChange);
        s.onIm("addGroupMember", ChatSetEndpoints::groupChange);
        s.onIm("removeGroupMember", ChatSetEndpoints::groupChange);
        s.onIm("leaveGroup", ChatSetEndpoints::groupChange);
        s.onIm("breakGroup", ChatSetEndpoints::groupChange);
        s.onIm("addAdmin", ChatSetEndpoints::groupChange);
        s.onIm("deleteAdmin", ChatSetEndpoints::groupChange);
        s.onIm("transferMaster", ChatSetEndpoints::groupChange);
        s.onIm("openAtAll", ChatSetEndpoints::groupChange);
        s.onIm("closeAtAll", ChatSetEndpoints::groupChange);
        s.onIm("addGroup", ChatSetEndpoints::addGroup);
        s.on("im/im/getMyChats", ChatSetEndpoints::myGroups);
        s.on("im/im/getMyAllChats", ChatSetEndpoints::myAllChats);
        s.on("im/im/getChatById", ChatSetEndpoints::chatById);
        s.on("im/im/getMsgReadState", ChatSetEndpoints::msgReadState);
        s.on("im/im/getWeChats", ChatSetEndpoints::weChats);
        s.on("im/im/getAllAtByReceiverWithin7Days", ChatSetEndpoints::atMe);
        s.onIm("dealLater", ChatSetEndpoints::dealLater);
        s.onIm("dealMsg", ChatSetEndpoints::dealLater);
        s.onIm("dealAllMsgs", ChatSetEndpoints::dealLater);
        s.on("im/im/hander/getMyHandleList", ChatSetEndpoints::dealLaterList);
        s.on("bp2/bp/group/pageGroupBadge", ChatSetEndpoints::groupBadges);
        s.on("bp2/bp/group/saveGroupBadgeStaff", ChatSetEndpoints::saveGroupBadgeStaff);
    }

    // ---- one member's settings ------------------------------------------------------------

    /** MessageBodyChatId / MessageRemoveChatBean / MessageBodyClearRecords {chatId, memoryLine}: kept for the caller only. */
    static void ownSetting(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store.Chat chat = call.store().chat(ApiCall.string(body, "chatId"));
        JsonObject ack = new JsonObject();
        if (uid == null || chat == null || !chat.members.contains(uid)) {
            ack.addProperty("status", 0);
            call.ack(ack);
            return;
        }
        long now = System.currentTimeMillis();
        JsonObject out = body.deepCopy();
        switch (call.action) {
            case "topChat":
                chat.topTimes.put(uid, now);
                ack.addProperty("topTime", now);
                out.addProperty("topTime", now);
                break;
            case "unTopChat":
                chat.topTimes.remove(uid);
                out.addProperty("topTime", 0);
                break;
            case "openNotify":
                chat.muted.add(uid);
                break;
            case "closeNotify":
                chat.muted.remove(uid);
                break;
            case "removeChat":
            case "clearRecords":
                long line = now;
                try {
                    line = Long.parseLong(ApiCall.string(body, "memoryLine"));
                } catch (RuntimeException e) {
                    // none given: up to now
                }
                chat.memoryLines.put(uid, line);
                break;
            default:
                break;
        }
        ack.addProperty("status", 1);
        call.ack(ack);
        call.server.im().sendFrameToUser(uid, ImServer.frame(call.action, out, senderHeader(call, uid)), call.client);
    }

    // ---- changes all members see ----------------------------------------------------------

    /**
     * A change to the chat by one of its members: checked against what the caller may do, kept,
     * acked {mid, status} and sent to the other members (and the caller's other connections);
     * members removed by it get it too. A refused change is acked with status 0.
     */
    static void groupChange(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store store = call.store();
        Store.Chat chat = store.chat(ApiCall.string(body, "chatId"));
        JsonObject ack = new JsonObject();
        if (uid == null || chat == null || chat.status != 0 || !chat.members.contains(uid) || !allowed(call, chat, uid, body)) {
            BackendServer.log("IM " + call.action + " refused (user " + uid + ", chat " + ApiCall.string(body, "chatId") + ")");
            ack.addProperty("status", 0);
            call.ack(ack);
            return;
        }
        List<Long> before = new ArrayList<>(chat.members);
        List<Long> named = memberIds(body);
        switch (call.action) {
            case "withdraw":
                chat.withdrawn.add(ApiCall.string(body, "mid"));
                break;
            case "modifyGroupName":
                chat.name = ApiCall.string(body, "name");
                break;
            case "addGroupMember":
                for (Long id : named) {
                    if (!chat.members.contains(id) && store.user(id) != null) {
                        chat.members.add(id);
                    }
                }
                body.add("chat", ChatEndpoints.chatCfgJson(store, chat));
                break;
            case "removeGroupMember":
                chat.members.removeAll(named);
                chat.admins.removeAll(named);
                break;
            case "leaveGroup":
                chat.members.remove(uid);
                chat.admins.remove(uid);
                break;
            case "breakGroup":
                chat.status = 1;
                break;
            case "addAdmin":
                chat.admins.addAll(named);
                break;
            case "deleteAdmin":
                chat.admins.removeAll(named);
                break;
            case "transferMaster":
                JsonObject to = body.has("to") && body.get("to").isJsonObject() ? body.getAsJsonObject("to") : null;
                chat.masterUserId = Long.parseLong(ApiCall.string(to, "uid"));
                chat.admins.remove(chat.masterUserId);
                break;
            case "openAtAll":
                store.adminAtAll.add(chat.chatId);
                break;
            case "closeAtAll":
                store.adminAtAll.remove(chat.chatId);
                break;
            default:
                break;
        }
        ack.addProperty("status", 1);
        call.ack(ack);
        String frame = ImServer.frame(call.action, body, senderHeader(call, uid));
        List<Long> to = new ArrayList<>(before);
        for (Long id : chat.members) {
            if (!to.contains(id)) {
                to.add(id);
            }
        }
        for (Long member : to) {
            call.server.im().sendFrameToUser(member, frame, member.equals(uid) ? call.client : null);
        }
    }

    /** Who may make a change: the sender withdraws their own message; the master and admins manage a group. */
    private static boolean allowed(ImCall call, Store.Chat chat, long uid, JsonObject body) {
        boolean manager = chat.masterUserId == uid || chat.admins.contains(uid);
        switch (call.action) {
            case "withdraw":
                Store.ChatMessage m = call.store().chatMessage(ApiCall.string(body, "mid"));
                return m != null && m.chatId.equals(chat.chatId) && m.senderUserId == uid;
            case "modifyGroupName":
                return chat.type == 1 && ApiCall.string(body, "name") != null;
            case "addGroupMember":
            case "leaveGroup":
                return chat.type == 1;
            case "removeGroupMember":
            case "openAtAll":
            case "closeAtAll":
                return chat.type == 1 && manager && !memberIds(body).contains(chat.masterUserId);
            case "breakGroup":
            case "addAdmin":
            case "deleteAdmin":
            case "transferMaster":
                return chat.type == 1 && chat.masterUserId == uid;
            default:
                return true;
        }
    }

    /**
     * MessageAddGroupBean {chatId, name, members [{uid, name, nickName, pic}], pic, groupType,
     * ownerId}: a group of the caller and the members (three at least), acked {mid, chatId,
     * status}; every member's connections (the caller's others too) get "addGroup" with the chat.
     */
    static void addGroup(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store store = call.store();
        List<Long> members = new ArrayList<>();
        if (uid != null) {
            members.add(uid);
        }
        for (Long id : memberIds(body)) {
            if (!members.contains(id) && store.user(id) != null) {
                members.add(id);
            }
        }
        JsonObject ack = new JsonObject();
        if (uid == null || members.size() < 3) {
            ack.addProperty("status", 0);
            call.ack(ack);
            return;
        }
        Long bpId = null;
        try {
            bpId = Long.parseLong(ApiCall.string(body, "ownerId"));
        } catch (RuntimeException e) {
            // no company
        }
        Store.Chat chat = store.addGroupChat(ApiCall.string(body, "name"), bpId, uid, members);
        JsonElement groupType = body.get("groupType");
        chat.groupType = groupType == null || groupType.isJsonNull() ? 0 : groupType.getAsInt();
        ack.addProperty("chatId", chat.chatId);
        ack.addProperty("status", 1);
        call.ack(ack);
        String frame = ImServer.frame("addGroup", ChatEndpoints.chatCfgJson(store, chat), senderHeader(call, uid));
        for (Long member : chat.members) {
            call.server.im().sendFrameToUser(member, frame, member.equals(uid) ? call.client : null);
        }
    }

    /** The uids of the body's members [{uid, ...}]. */
    private static List<Long> memberIds(JsonObject body) {
        List<Long> out = new ArrayList<>();
        JsonElement members = body.get("members");
        if (members != null && members.isJsonArray()) {
            for (JsonElement e : members.getAsJsonArray()) {
                try {
                    out.add(Long.parseLong(ApiCall.string(e.isJsonObject() ? e.getAsJsonObject() : null, "uid")));
                } catch (RuntimeException ex) {
                    // not a user id
                }
            }
        }
        return out;
    }

    /** The header of a relayed frame: the app's own, naming the sender (uid, name). */
    static JsonObject senderHeader(ImCall call, long uid) {
        JsonObject header = call.header.deepCopy();
        header.remove("action");
        header.remove("time");
        header.remove("order");
        header.addProperty("uid", String.valueOf(uid));
        Store.User user = call.store().user(uid);
        if (ApiCall.string(header, "name") == null && user != null) {
            header.addProperty("name", user.userFullName);
        }
        return header;
    }

    // ---- HTTP -----------------------------------------------------------------------------

    /** RequestGetMyGroup {userId, type "create" or "join"}: the live groups the caller made or joined, as MyGroupResultBean. */
    static Object myGroups(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        boolean create = "create".equals(call.dataString("type"));
        JsonArray out = new JsonArray();
        for (Store.Chat c : call.store().chatsOfUser(session.userId)) {
            if (c.type == 1 && c.status == 0 && (c.masterUserId == session.userId) == create) {
                out.add(groupJson(c));
            }
        }
        return out;
    }

    /**
     * RequestSearchGroup {userId, name}: the caller's live groups whose name holds the text, with the chat's name,
     * pic and types (the forward picker's search shows them as ForwardingSearchGroupRes).
     */
    static Object myAllChats(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        String name = call.dataString("name");
        JsonArray out = new JsonArray();
        for (Store.Chat c : call.store().chatsOfUser(session.userId)) {
            if (c.type == 1 && c.status == 0 && c.name != null && (name == null || c.name.contains(name))) {
                JsonObject g = ChatEndpoints.chatCfgJson(call.store(), c);
                groupJson(c).entrySet().forEach(e -> g.add(e.getKey(), e.getValue()));
                out.add(g);
            }
        }
        return out;
    }

    /**
     * RequestGetWeChats {userIds}: the caller's live groups whose members are exactly these users,
     * as ImWeChatBean (the app offers them before making another).
     */
    static Object weChats(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        List<String> ids = ApiCall.strings(call.data(), "userIds");
        JsonArray out = new JsonArray();
        for (Store.Chat c : call.store().chatsOfUser(session.userId)) {
            List<String> members = new ArrayList<>();
            for (Long m : c.members) {
                members.add(String.valueOf(m));
            }
            if (c.type == 1 && c.status == 0 && members.size() == ids.size() && members.containsAll(ids)) {
                JsonObject g = ChatEndpoints.chatCfgJson(call.store(), c);
                g.addProperty("memberNum", c.members.size());
                out.add(g);
            }
        }
        return out;
    }

    private static JsonObject groupJson(Store.Chat c) {
        JsonObject g = new JsonObject();
        g.addProperty("chatId", c.chatId);
        g.addProperty("memberNum", c.members.size());
        g.addProperty("total", String.valueOf(c.members.size()));
        return g;
    }

    /**
     * RequestAtMe {receiverId}: the last 7 days' messages of the caller's live chats that @ them
     * (body.at holds {uid}), oldest first, as AtMeResBean; read once they reported it read.
     */
    static Object atMe(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        String me = String.valueOf(session.userId);
        long since = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        JsonArray out = new JsonArray();
        for (Store.ChatMessage m : call.store().chatMessages) {
            Store.Chat c = call.store().chat(m.chatId);
            JsonElement at = m.body.get("at");
            if (c == null || c.status != 0 || !c.members.contains(session.userId) || m.time < since
                    || c.withdrawn.contains(m.mid) || at == null || !at.isJsonArray()) {
                continue;
            }
            boolean atMe = false;
            for (JsonElement a : at.getAsJsonArray()) {
                atMe |= a.isJsonObject() && me.equals(ApiCall.string(a.getAsJsonObject(), "uid"));
            }
            if (atMe) {
                Store.User sender = call.store().user(m.senderUserId);
                JsonObject o = new JsonObject();
                o.addProperty("senderId", String.valueOf(m.senderUserId));
                o.addProperty("senderName", sender == null ? null : sender.userFullName);
                o.add("at", at.deepCopy());
                o.addProperty("read", m.readers.contains(session.userId));
                o.addProperty("data", m.data);
                o.addProperty("chatId", c.chatId);
                o.addProperty("createTime", m.time);
                o.addProperty("msgId", m.mid);
                o.addProperty("chatName", c.name);
                o.addProperty("type", m.type);
                out.add(o);
            }
        }
        return out;
    }

    /**
     * MessageBodyDealLater {chatId, mid}: "dealLater" puts a message of the caller's chat off,
     * "dealMsg" {mid} takes one off the list, "dealAllMsgs" all; acked {mid, status}, sent on to
     * the caller's other connections.
     */
    static void dealLater(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        String mid = ApiCall.string(body, "mid");
        Store.ChatMessage m = mid == null ? null : call.store().chatMessage(mid);
        Store.Chat chat = m == null ? null : call.store().chat(m.chatId);
        JsonObject ack = new JsonObject();
        ack.addProperty("status", 0);
        if (uid != null) {
            List<String> later = call.store().dealLater.computeIfAbsent(uid, k -> new ArrayList<>());
            if (call.action.equals("dealAllMsgs")) {
                later.clear();
            } else if (call.action.equals("dealMsg")) {
                later.remove(mid);
            } else if (chat != null && chat.members.contains(uid) && !later.contains(mid)) {
                later.add(mid);
            } else {
                call.ack(ack);
                return;
            }
            ack.addProperty("status", 1);
        }
        call.ack(ack);
        if (uid != null) {
            call.server.im().sendFrameToUser(uid, ImServer.frame(call.action, body, senderHeader(call, uid)), call.client);
        }
    }

    /** RequestGetMyHandleList {pageNum, pageSize}: the caller's put-off messages, the last put off first, as DealLaterResponseBean. */
    static Object dealLaterList(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        List<String> later = call.store().dealLater.getOrDefault(session.userId, new ArrayList<>());
        JsonObject data = call.data();
        int pageSize = data.has("pageSize") ? Math.max(1, data.get("pageSize").getAsInt()) : 10;
        int pageNum = data.has("pageNum") ? Math.max(1, data.get("pageNum").getAsInt()) : 1;
        JsonArray page = new JsonArray();
        for (int i = later.size() - 1 - (pageNum - 1) * pageSize; i >= 0 && page.size() < pageSize; i--) {
            Store.ChatMessage m = call.store().chatMessage(later.get(i));
            Store.Chat c = m == null ? null : call.store().chat(m.chatId);
            Store.User sender = m == null ? null : call.store().user(m.senderUserId);
            if (c == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("chatId", c.chatId);
            o.addProperty("chatName", c.type == 1 ? c.name : null);
            o.addProperty("chatType", c.type);
            o.addProperty("data", m.data);
            o.addProperty("msgId", m.mid);
            o.addProperty("receiveTime", String.valueOf(m.time));
            o.addProperty("senderId", String.valueOf(m.senderUserId));
            o.addProperty("senderName", sender == null ? null : sender.userFullName);
            o.addProperty("type", m.type);
            page.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", page);
        out.addProperty("total", later.size());
        out.addProperty("isFirstPage", pageNum == 1);
        out.addProperty("hasNextPage", pageNum * pageSize < later.size());
        return out;
    }

    /** RequestGetMemberOfChat {chatId}: the chat as ChatGroupExtInfoBean, for its members. */
    static Object chatById(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Chat c = call.store().chat(call.dataString("chatId"));
        if (c == null || !c.members.contains(session.userId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "会话不存在或你不在会话中");
        }
        JsonObject out = ChatEndpoints.chatCfgJson(call.store(), c);
        out.addProperty("masterUserId", String.valueOf(c.masterUserId));
        out.addProperty("createUserId", String.valueOf(c.masterUserId));
        out.addProperty("memberNum", c.members.size());
        out.addProperty("type", c.type);
        return out;
    }

    /**
     * RequestMsgReadState {chatId, msgId}: the other members who read the message and those who
     * did not, as ImMsgReadStateBean.
     */
    static Object msgReadState(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Chat c = call.store().chat(call.dataString("chatId"));
        Store.ChatMessage m = call.store().chatMessage(call.dataString("msgId"));
        if (c == null || m == null || !m.chatId.equals(c.chatId) || !c.members.contains(session.userId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "消息不存在");
        }
        JsonArray read = new JsonArray();
        JsonArray unread = new JsonArray();
        for (Long member : c.members) {
            Store.User u = call.store().user(member);
            if (member == m.senderUserId || u == null) {
                continue;
            }
            JsonObject j = new JsonObject();
            j.addProperty("userId", String.valueOf(u.userId));
            j.addProperty("nickName", u.nickName);
            j.addProperty("headPortrait", u.headPortrait);
            j.addProperty("userFullName", u.userFullName);
            (m.readers.contains(member) ? read : unread).add(j);
        }
        JsonObject out = new JsonObject();
        out.add("readMembers", read);
        out.add("unReadMembers", unread);
        return out;
    }

    // ---- group badges ---------------------------------------------------------------------

    /** GroupBadgeReqBean {bpId}: the company's group badges, as GroupBadgeResBean. */
    static Object groupBadges(ApiCall call) throws ApiError {
        call.requireSession();
        String bpId = call.dataString("bpId");
        JsonArray out = new JsonArray();
        for (Store.Badge b : call.store().badges) {
            if (String.valueOf(b.bpId).equals(bpId)) {
                JsonObject o = badgeJson(b);
                o.addProperty("id", b.id);
                o.addProperty("updateTime", String.valueOf(b.updateTime));
                o.addProperty("bpId", b.bpId);
                out.add(o);
            }
        }
        return out;
    }

    /**
     * SaveGroupBadgeReqBean {userIds, groupId, badgeId, bpId}: the group's master or an admin gives
     * the badge in the group to exactly these members.
     */
    static Object saveGroupBadgeStaff(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Chat chat = call.store().chat(call.dataString("groupId"));
        Store.Badge badge = null;
        for (Store.Badge b : call.store().badges) {
            badge = b.id.equals(call.dataString("badgeId")) ? b : badge;
        }
        if (chat == null || badge == null || !(chat.masterUserId == session.userId || chat.admins.contains(session.userId))) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "无权设置该群的勋章");
        }
        java.util.Set<Long> holders = new java.util.LinkedHashSet<>();
        for (String id : ApiCall.strings(call.data(), "userIds")) {
            if (chat.members.contains(Long.parseLong(id))) {
                holders.add(Long.parseLong(id));
            }
        }
        badge.holders.put(chat.chatId, holders);
        badge.updateTime = System.currentTimeMillis();
        return null;
    }

    /** Adds to a member of ChatEndpoints' members answer the group badges it holds in the chat (groupBadgeRelaVOList). */
    static void addBadges(Store store, String chatId, long userId, JsonObject m) {
        JsonArray held = new JsonArray();
        for (Store.Badge b : store.badges) {
            if (b.holders.getOrDefault(chatId, java.util.Set.of()).contains(userId)) {
                JsonObject o = badgeJson(b);
                o.addProperty("badgeId", b.id);
                held.add(o);
            }
        }
        if (held.size() > 0) {
            m.add("groupBadgeRelaVOList", held);
        }
    }

    private static JsonObject badgeJson(Store.Badge b) {
        JsonObject o = new JsonObject();
        o.addProperty("groupBadgeName", b.name);
        o.addProperty("groupImg", b.img);
        o.addProperty("createTime", String.valueOf(b.createTime));
        return o;
    }
}
