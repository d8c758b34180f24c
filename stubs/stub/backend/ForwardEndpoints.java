/*
 * Stand-in for the file service's forward of a chat file and the picker's staff search (the real backend is not available), the
 * call jim's forward picker (ui/forwarding/SelectContactsViewModel.fileForwarding) makes before it
 * sends a file message (type 4) on to a picked chat, answered from stub.backend.Store:
 * - office/online/office/repostFile (RequestFileForwarding {creator, fileId: [ids], receivers:
 *   [{appId, businessId: the picked chat, parentId: the file message's mid}]}): the file message
 *   with that fileId in a chat the caller is in; its bytes (Store.files, under the OSS bucket and
 *   the message's url) are copied to a new object for each receiver chat the caller is in. Answered
 *   as {fileId: [FileForwardResBean]}, the copies with their new id and download_url (the key the
 *   forwarded message names).
 * - bp2/bp/entity/auth/getEntityListByName (RequestForwardSearchContacts {name, type "staff", bpId}),
 *   the picker's search (ui/forwarding/search): the staff of the caller's company whose name holds
 *   the text, as ForwardingSearchContactsRes {id: the staff id bpId_userId (a pick opens the private
 *   chat with the user after its "_"), name, headPortrait, position, deptId, deptName (comma-joined),
 *   state, type "staff", roster}.
 * The work report forward (visit/v1/workreport/instance/forwardMessage) is not served: nothing in
 * the program opens the forward picker with a work report (its dailyId).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringJoiner;
import java.util.UUID;

final class ForwardEndpoints {

    private ForwardEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("office/online/office/repostFile", ForwardEndpoints::repostFile);
        s.on("bp2/bp/entity/auth/getEntityListByName", ForwardEndpoints::staffByName);
    }

    static Object repostFile(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        JsonElement receivers = call.data().get("receivers");
        JsonObject out = new JsonObject();
        for (String fileId : ApiCall.strings(call.data(), "fileId")) {
            JsonArray copies = new JsonArray();
            for (JsonElement r : receivers != null && receivers.isJsonArray() ? receivers.getAsJsonArray() : new JsonArray()) {
                JsonObject receiver = r.getAsJsonObject();
                Store.ChatMessage m = call.store().chatMessage(ApiCall.string(receiver, "parentId"));
                Store.Chat from = m == null ? null : call.store().chat(m.chatId);
                Store.Chat to = call.store().chat(ApiCall.string(receiver, "businessId"));
                JsonObject file = m == null || m.type != 4 ? new JsonObject() : JsonParser.parseString(m.data).getAsJsonObject();
                Store.StoredFile bytes = call.store().files.get("/" + OssEndpoints.BUCKET + "/" + ApiCall.string(file, "url"));
                if (from == null || to == null || !from.members.contains(user.userId) || !to.members.contains(user.userId)
                        || !fileId.equals(ApiCall.string(file, "fileId")) || bytes == null) {
                    throw new ApiError(BackendServer.CODE_BAD_REQUEST, "文件不存在");
                }
                String name = ApiCall.string(file, "orgFileName");
                String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
                String key = "oss/" + user.userId + "/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + "_" + name;
                call.store().files.put("/" + OssEndpoints.BUCKET + "/" + key, new Store.StoredFile(bytes.bytes, bytes.contentType));
                String now = ServerTime.now("yyyy-MM-dd HH:mm:ss");
                JsonObject copy = new JsonObject();
                copy.addProperty("id", UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase());
                copy.addProperty("name", name);
                copy.addProperty("creator", String.valueOf(user.userId));
                copy.addProperty("download_url", key);
                copy.addProperty("appId", ApiCall.string(receiver, "appId"));
                copy.addProperty("businessId", to.chatId);
                copy.addProperty("modifier", String.valueOf(user.userId));
                copy.addProperty("size", bytes.bytes.length);
                copy.addProperty("parentId", m.mid);
                copy.addProperty("create_time", now);
                copy.addProperty("modify_time", now);
                copies.add(copy);
            }
            out.add(fileId, copies);
        }
        return out;
    }

    static Object staffByName(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        if (session.bpId == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "请先选择企业");
        }
        String text = call.dataString("name");
        JsonArray out = new JsonArray();
        for (Store.Staff s : call.store().staffOfCompany(session.bpId)) {
            if (text == null || text.isEmpty() || s.staffName == null || !s.staffName.contains(text)) {
                continue;
            }
            Store.User u = call.store().user(s.userId);
            StringJoiner depts = new StringJoiner(",");
            for (Long deptId : s.deptIds) {
                Store.Dept d = call.store().depts.get(deptId);
                if (d != null) {
                    depts.add(d.deptName);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s.staffId());
            o.addProperty("name", s.staffName);
            o.addProperty("headPortrait", u == null ? null : u.headPortrait);
            o.addProperty("position", s.position);
            o.addProperty("deptId", s.deptIds.isEmpty() ? null : String.valueOf(s.deptIds.get(0)));
            o.addProperty("deptName", depts.toString());
            o.addProperty("state", s.state);
            o.addProperty("type", "staff");
            o.add("roster", JsonNull.INSTANCE);
            out.add(o);
        }
        return out;
    }
}
