/*
 * Stand-in for the IM server's search (the real IM server and its search engine are not
 * available): the search calls of jim/data/api/ApiMain that jim's search screen
 * (/im/search/searchHome) makes besides the staff search (AddressEndpoints), answered from
 * stub.backend.Store by plain substring matching:
 * - the caller's text messages that hold the words (and are of the senders, chats and dates the
 *   app filters by, when it does), one SearchChatRecordResBean per chat
 *   ({msgs [{msgId, content}], total, chats (the chat as SearchChatResBean)}), newest chat first;
 * - the departments of the caller's company whose name holds them (SearchDeptResBean, with the
 *   full name from the company down);
 * - the caller's live groups whose name holds them (SearchGroupAndFunctionResBean; type 1 groups,
 *   other types (function accounts) have none here).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ImSearchEndpoints {

    private ImSearchEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("im/elasticSearch/seachMsg", ImSearchEndpoints::messages);
        s.on("bp2/bp/dept/getDeptListByNameForEs", ImSearchEndpoints::depts);
        s.on("im/elasticSearch/getMyAllChatsByEs", ImSearchEndpoints::groups);
    }

    /**
     * RequestSearchChatRecord {content, chatId, senderIdList, chatIdList, startTime, endTime, pageNum, pageSize}:
     * the matching messages by chat; each filter the app sent narrows them, the words too when given.
     */
    static Object messages(ApiCall call) throws ApiError {
        long me = call.requireSession().userId;
        String text = call.dataString("content");
        String onlyChat = call.dataString("chatId");
        List<String> senders = ApiCall.strings(call.data(), "senderIdList");
        List<String> chats = ApiCall.strings(call.data(), "chatIdList");
        String from = call.dataString("startTime");
        String to = call.dataString("endTime");
        boolean words = text != null && !text.trim().isEmpty();
        Map<String, List<Store.ChatMessage>> byChat = new LinkedHashMap<>();
        List<Store.ChatMessage> all = call.store().chatMessages;
        for (int i = all.size() - 1; i >= 0 && (words || !senders.isEmpty() || !chats.isEmpty() || from != null && to != null); i--) {
            Store.ChatMessage m = all.get(i);
            Store.Chat c = call.store().chat(m.chatId);
            Long line = c == null ? null : c.memoryLines.get(me);
            if (c != null && c.status == 0 && c.members.contains(me) && m.type == 0 && m.data != null
                    && (!words || m.data.contains(text.trim())) && !c.withdrawn.contains(m.mid)
                    && (line == null || m.time > line) && (onlyChat == null || onlyChat.equals(c.chatId))
                    && (senders.isEmpty() || senders.contains(String.valueOf(m.senderUserId)))
                    && (chats.isEmpty() || chats.contains(c.chatId))
                    && (from == null || to == null || m.time >= Long.parseLong(from) && m.time < Long.parseLong(to) + 86_400_000L)) {
                byChat.computeIfAbsent(c.chatId, k -> new ArrayList<>()).add(m);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<Store.ChatMessage>> e : page(call, new ArrayList<>(byChat.entrySet()), 10)) {
            Store.Chat c = call.store().chat(e.getKey());
            JsonArray msgs = new JsonArray();
            for (Store.ChatMessage m : e.getValue()) {
                JsonObject o = new JsonObject();
                o.addProperty("msgId", m.mid);
                o.addProperty("content", m.data);
                msgs.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("msgs", msgs);
            r.addProperty("total", e.getValue().size());
            r.add("chats", chatJson(call.store(), c));
            out.add(r);
        }
        return out;
    }

    /** RequestSearchDept {name, pageNum, pageSize}: the departments of the caller's company. */
    static Object depts(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        String text = call.dataString("name");
        List<Store.Dept> found = new ArrayList<>();
        if (session.bpId != null && text != null && !text.trim().isEmpty()) {
            for (Store.Dept d : call.store().deptsOfCompany(session.bpId)) {
                if (d.deptName != null && d.deptName.contains(text.trim())) {
                    found.add(d);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Store.Dept d : page(call, found, 30)) {
            String full = d.deptName;
            for (Store.Dept p = call.store().depts.get(d.parentId); p != null; p = call.store().depts.get(p.parentId)) {
                full = p.deptName + "/" + full;
            }
            JsonObject o = new JsonObject();
            o.addProperty("bpId", d.bpId);
            o.addProperty("deptId", d.deptId);
            o.addProperty("deptLevel", d.deptLevel);
            o.addProperty("deptName", d.deptName);
            o.addProperty("fullDeptName", full);
            o.addProperty("parentCode", d.parentCode);
            o.addProperty("parentId", d.parentId);
            o.add("managerName", new JsonArray());
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", found.size());
        return out;
    }

    /** RequestSearchGroupAndFunction {name, pageNum, pageSize, type}: the caller's groups by name. */
    static Object groups(ApiCall call) throws ApiError {
        long me = call.requireSession().userId;
        String text = call.dataString("name");
        List<Store.Chat> found = new ArrayList<>();
        if ("1".equals(call.dataString("type")) && text != null && !text.trim().isEmpty()) {
            for (Store.Chat c : call.store().chats.values()) {
                if (c.type == 1 && c.status == 0 && c.members.contains(me) && c.name != null && c.name.contains(text.trim())) {
                    found.add(c);
                }
            }
        }
        JsonArray msgs = new JsonArray();
        for (Store.Chat c : page(call, found, 30)) {
            JsonObject o = chatJson(call.store(), c);
            o.addProperty("memberNum", c.members.size());
            JsonArray users = new JsonArray();
            c.members.forEach(m -> users.add(String.valueOf(m)));
            o.add("userList", users);
            msgs.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("msgs", msgs);
        out.addProperty("total", found.size());
        return out;
    }

    /** A chat as SearchChatResBean / SearchGroupAndFunctionListResBean. */
    private static JsonObject chatJson(Store store, Store.Chat c) {
        JsonObject o = new JsonObject();
        o.addProperty("chatId", c.chatId);
        o.addProperty("name", c.name);
        o.addProperty("type", c.type);
        o.addProperty("groupType", c.groupType);
        o.addProperty("status", c.status);
        o.addProperty("createTime", c.createTime);
        o.addProperty("masterUserId", String.valueOf(c.masterUserId));
        o.addProperty("ownerId", c.bpId == null ? null : String.valueOf(c.bpId));
        o.addProperty("pic", ChatEndpoints.picsJson(store, c).toString());
        return o;
    }

    private static <T> List<T> page(ApiCall call, List<T> all, int defaultSize) {
        JsonObject data = call.data();
        int pageNum = Math.max(1, data.has("pageNum") ? data.get("pageNum").getAsInt() : 1);
        int pageSize = Math.max(1, data.has("pageSize") ? data.get("pageSize").getAsInt() : defaultSize);
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }
}
