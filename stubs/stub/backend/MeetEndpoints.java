/*
 * Stand-in for the IM server's video meetings (the real IM and meeting servers and TRTC are not
 * available), for the meeting commands of jim/data/repository/sender and jim's ApiMeet, kept in
 * stub.backend.Store's meets:
 * - IM "addGroupMeet" (MessageAddGroupMeetBean): a meeting of the caller (in it) and the members
 *   named (invited), acked as MessageAddGroupMeetResBean; each invited member's connections get
 *   "addGroupMeet" (MessageAddMeetMemberResBean, the invitation), and the chat gets the meeting's
 *   card (a type 24 message whose data is the MessageAddGroupMeetResBean).
 * - IM "addMeetMember" {meetId, members}: more members invited by one in the meeting (only the
 *   master while it is locked); all members get "addMeetMember" with the members' connectStatus.
 * - IM "enableAddMeetMember" {meetId, enabled}: the master sets the meeting's lock.
 * - IM "acceptMeetInvitation"/"refuseMeetInvitation" {meetId, pic}: an invited member's answer
 *   (a refusal is acked status 0, as FloatEnterMeet reads it); the member's other connections get
 *   it (their invitation window closes); the chat's members get the meeting's card again as
 *   "updateMsg" (its members' connectStatus), as they do when the meeting page puts a member in.
 * - IM "meetCheckSelfOnlineNum" {meetId}: acked {onlineNum}, how many going meetings (other than
 *   the one named) the caller is in.
 * - HTTP im/meet/getSelfOnlineNum: the same count over all going meetings (a bare number, the
 *   RootBean<Int> the drawer's team name asks before it opens 我的团队).
 * - HTTP im/meet/checkInMeet (CheckInMeetResBean: the caller's connectStatus, -1 none; meetStatus,
 *   -1 no such meeting) and getAppreciationResidue (the company's meeting service left, 0 unless
 *   a test gives some).
 * - The meeting page (baseH5Url + "stream-h5/home"): a minimal page; loading it puts the user in
 *   the meeting; its buttons call the app's "approve" bridge (minimizeMeet, exitMeet), leaving
 *   through "stream-h5/leave" first.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MeetEndpoints {

    static final int INVITED = 0;
    static final int IN = 1;
    static final int REFUSED = 2;
    static final int LEFT = 3;

    private MeetEndpoints() {
    }

    static void register(BackendServer s) {
        s.onIm("addGroupMeet", MeetEndpoints::addGroupMeet);
        s.onIm("addMeetMember", MeetEndpoints::addMeetMember);
        s.onIm("enableAddMeetMember", MeetEndpoints::enableAddMeetMember);
        s.onIm("acceptMeetInvitation", MeetEndpoints::answer);
        s.onIm("refuseMeetInvitation", MeetEndpoints::answer);
        s.onIm("meetCheckSelfOnlineNum", MeetEndpoints::onlineNum);
        s.on("im/meet/getSelfOnlineNum", MeetEndpoints::selfOnlineNum);
        s.on("im/meet/checkInMeet", MeetEndpoints::checkIn);
        s.on("operate/operate/reportServiceData/getAppreciationResidue", MeetEndpoints::balance);
        s.on("h5/stream-h5/home", MeetEndpoints::page);
        s.on("h5/stream-h5/leave", MeetEndpoints::leave);
    }

    static void addGroupMeet(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store store = call.store();
        Store.Chat chat = store.chat(ApiCall.string(body, "chatId"));
        JsonObject ack = new JsonObject();
        if (uid == null || (chat != null && !chat.members.contains(uid))) {
            ack.addProperty("status", 0);
            call.ack(ack);
            return;
        }
        Store.Meet meet = new Store.Meet();
        meet.meetId = "meet" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        meet.name = ApiCall.string(body, "meetName");
        meet.chatId = chat == null ? null : chat.chatId;
        meet.bpId = chat != null && chat.bpId != null ? chat.bpId : longOrNull(ApiCall.string(body, "ownerId"));
        meet.masterUserId = uid;
        meet.members.put(uid, IN);
        List<Long> invited = invite(store, meet, ApiCall.strings(body, "members"));
        store.meets.put(meet.meetId, meet);
        JsonObject res = resJson(store, meet);
        ack = res.deepCopy();
        ack.addProperty("status", 1);
        call.ack(ack);
        String frame = ImServer.frame("addGroupMeet", invitation(store, meet), header(store, uid));
        for (Long member : invited) {
            call.server.im().sendFrameToUser(member, frame, null);
        }
        if (chat != null && chat.status == 0) {
            card(call.server, chat, uid, res);
        }
    }

    static void addMeetMember(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store store = call.store();
        Store.Meet meet = store.meets.get(ApiCall.string(body, "meetId"));
        JsonObject ack = new JsonObject();
        if (uid == null || meet == null || meet.meetStatus != 0 || !Integer.valueOf(IN).equals(meet.members.get(uid))
                || (meet.onlyMeetMasterAddMember == 1 && meet.masterUserId != uid)) {
            ack.addProperty("status", 0);
            call.ack(ack);
            return;
        }
        invite(store, meet, ApiCall.strings(body, "members"));
        ack.addProperty("status", 1);
        call.ack(ack);
        String frame = ImServer.frame("addMeetMember", invitation(store, meet), header(store, uid));
        for (Long member : meet.members.keySet()) {
            call.server.im().sendFrameToUser(member, frame, member.equals(uid) ? call.client : null);
        }
    }

    static void enableAddMeetMember(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store.Meet meet = call.store().meets.get(ApiCall.string(body, "meetId"));
        JsonObject ack = new JsonObject();
        if (uid == null || meet == null || meet.masterUserId != uid) {
            ack.addProperty("status", 0);
            call.ack(ack);
            return;
        }
        meet.onlyMeetMasterAddMember = "true".equals(ApiCall.string(body, "enabled")) ? 1 : 0;
        ack.addProperty("status", 1);
        call.ack(ack);
    }

    /** An invited member accepts (in the meeting) or refuses; a refusal is acked status 0 when done. */
    static void answer(ImCall call) {
        Long uid = call.userId();
        JsonObject body = call.bodyObject();
        Store.Meet meet = call.store().meets.get(ApiCall.string(body, "meetId"));
        boolean accept = "acceptMeetInvitation".equals(call.action);
        JsonObject ack = new JsonObject();
        Integer status = uid == null || meet == null ? null : meet.members.get(uid);
        if (status == null || meet.meetStatus != 0 || status == IN) {
            ack.addProperty("status", accept ? 0 : 1);
            call.ack(ack);
            return;
        }
        meet.members.put(uid, accept ? IN : REFUSED);
        ack.addProperty("status", accept ? 1 : 0);
        call.ack(ack);
        call.server.im().sendFrameToUser(uid, ImServer.frame(call.action, body, header(call.store(), uid)), call.client);
        refreshCard(call.server, meet);
    }

    static void onlineNum(ImCall call) {
        JsonObject ack = new JsonObject();
        ack.addProperty("onlineNum", onlineCount(call.store(), call.userId(), ApiCall.string(call.bodyObject(), "meetId")));
        ack.addProperty("status", 1);
        call.ack(ack);
    }

    static Object selfOnlineNum(ApiCall call) throws ApiError {
        return onlineCount(call.store(), call.requireUser().userId, null);
    }

    static Object checkIn(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        Store.Meet meet = call.store().meets.get(call.dataString("meetId"));
        JsonObject out = new JsonObject();
        if (meet == null) {
            out.addProperty("meetStatus", -1);
            return out;
        }
        Integer status = meet.members.get(user.userId);
        out.addProperty("connectStatus", status == null ? -1 : status);
        out.addProperty("meetStatus", meet.meetStatus);
        out.addProperty("onlyMeetMasterAddMember", meet.onlyMeetMasterAddMember);
        return out;
    }

    static Object balance(ApiCall call) throws ApiError {
        call.requireUser();
        Long bpId = longOrNull(call.dataString("bpId"));
        Integer left = bpId == null ? null : call.store().meetBalances.get(bpId);
        return left == null ? 0 : left;
    }

    /** The meeting room's page: opening it with the user's token puts them in the going meeting. */
    static Object page(ApiCall call) {
        Store.Session session = call.session();
        Store.Meet meet = call.store().meets.get(call.query.get("meetId"));
        if (session == null || meet == null || meet.meetStatus != 0) {
            return html(404, "<p>会议不存在</p>");
        }
        meet.members.put(session.userId, IN);
        refreshCard(call.server, meet);
        String leave = "stream-h5/leave?meetId=" + meet.meetId + "&accessToken=" + call.query.get("accessToken");
        return html(200, "<h3>" + escape(meet.name) + "</h3>"
                + "<button onclick=\"approve.minimizeMeet('')\">最小化</button>"
                + "<button onclick=\"fetch('" + escape(leave) + "',{method:'POST'}).then(function(){approve.exitMeet('')})\">退出会议</button>");
    }

    static Object leave(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.Meet meet = call.store().meets.get(call.query.get("meetId"));
        if (meet != null && meet.members.containsKey(session.userId)) {
            meet.members.put(session.userId, LEFT);
            if (meet.masterUserId == session.userId) {
                meet.meetStatus = 1;
            }
        }
        return null;
    }

    /** How many going meetings (other than the one named, if any) the user is in. */
    private static int onlineCount(Store store, Long uid, String except) {
        int n = 0;
        for (Store.Meet meet : store.meets.values()) {
            if (uid != null && meet.meetStatus == 0 && !meet.meetId.equals(except)
                    && Integer.valueOf(IN).equals(meet.members.get(uid))) {
                n++;
            }
        }
        return n;
    }

    // ---- shapes ---------------------------------------------------------------------------

    /** Invites the users named who are not in the meeting yet; returns them. */
    private static List<Long> invite(Store store, Store.Meet meet, List<String> ids) {
        List<Long> invited = new ArrayList<>();
        for (String id : ids) {
            Long userId = longOrNull(id);
            Integer status = userId == null ? null : meet.members.get(userId);
            if (userId != null && store.user(userId) != null && !Integer.valueOf(IN).equals(status)) {
                meet.members.put(userId, INVITED);
                invited.add(userId);
            }
        }
        return invited;
    }

    /** MessageAddGroupMeetMembersResBean list {uid, name, pic, connectStatus}. */
    private static JsonArray membersJson(Store store, Store.Meet meet) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, Integer> e : meet.members.entrySet()) {
            Store.User u = store.user(e.getKey());
            JsonObject m = new JsonObject();
            m.addProperty("uid", String.valueOf(e.getKey()));
            m.addProperty("name", u == null ? null : u.userFullName);
            m.addProperty("pic", u == null ? null : u.headPortrait);
            m.addProperty("connectStatus", e.getValue());
            out.add(m);
        }
        return out;
    }

    /** MessageAddGroupMeetResBean. */
    private static JsonObject resJson(Store store, Store.Meet meet) {
        JsonObject out = new JsonObject();
        out.addProperty("masterId", String.valueOf(meet.masterUserId));
        out.addProperty("meetName", meet.name);
        out.addProperty("meetType", 0);
        out.addProperty("bpid", meet.bpId == null ? null : String.valueOf(meet.bpId));
        out.add("members", membersJson(store, meet));
        out.addProperty("meetStatus", String.valueOf(meet.meetStatus));
        out.addProperty("meetId", meet.meetId);
        return out;
    }

    /** MessageAddMeetMemberResBean: the invitation. */
    private static JsonObject invitation(Store store, Store.Meet meet) {
        Store.User master = store.user(meet.masterUserId);
        JsonObject out = new JsonObject();
        out.addProperty("meetId", meet.meetId);
        out.addProperty("meetName", meet.name);
        out.addProperty("meetType", 0);
        out.addProperty("roomId", meet.meetId);
        out.addProperty("masterName", master == null ? null : master.userFullName);
        out.addProperty("pic", master == null ? null : master.headPortrait);
        out.add("members", membersJson(store, meet));
        return out;
    }

    /** The meeting's card in its chat: a type 24 message from the master, relayed like a sent one. */
    private static void card(BackendServer server, Store.Chat chat, long masterUserId, JsonObject res) {
        Store.User user = server.store().user(masterUserId);
        JsonObject header = new JsonObject();
        header.addProperty("action", "sendMsg");
        header.addProperty("mid", UUID.randomUUID().toString().replace("-", ""));
        header.addProperty("version", "1.0");
        header.addProperty("deviceType", "Server");
        header.addProperty("name", user == null ? null : user.userFullName);
        JsonObject body = new JsonObject();
        body.addProperty("chatId", chat.chatId);
        body.addProperty("data", res.toString());
        body.addProperty("targetsNum", chat.members.size() - 1);
        body.addProperty("type", 24);
        body.addProperty("chatType", chat.type);
        body.add("at", new JsonArray());
        ChatEndpoints.deliver(server, ChatEndpoints.store(server.store(), chat, masterUserId, "sendMsg", header, body), null);
    }

    /** The meeting's card shows who is in it now: the chat's members get it again as "updateMsg" (same mid, new data). */
    private static void refreshCard(BackendServer server, Store.Meet meet) {
        Store store = server.store();
        for (Store.ChatMessage m : store.chatMessages) {
            if (m.type == 24 && m.chatId.equals(meet.chatId) && m.data.contains("\"meetId\":\"" + meet.meetId + "\"")) {
                m.data = resJson(store, meet).toString();
                m.body.addProperty("data", m.data);
                JsonObject frame = m.frame();
                frame.getAsJsonObject("header").addProperty("action", "updateMsg");
                for (Long member : store.chat(m.chatId).members) {
                    server.im().sendFrameToUser(member, frame.toString(), null);
                }
            }
        }
    }

    private static JsonObject header(Store store, long userId) {
        Store.User user = store.user(userId);
        JsonObject header = new JsonObject();
        header.addProperty("uid", String.valueOf(userId));
        header.addProperty("name", user == null ? null : user.userFullName);
        return header;
    }

    private static RawResponse html(int status, String content) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>会议</title></head><body>"
                + content + "</body></html>";
        return new RawResponse(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Long longOrNull(String s) {
        try {
            return s == null ? null : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
