/*
 * Stand-in for the backend's IM service calls that no other group serves (the real backend is not
 * available):
 * - complaint and feedback (jim/data/api/ApiFeedBack, reached at /complaint/home): a submitted
 *   feedback is kept in stub.backend.Store.feedbacks as FeedRecordBean JSON {feedbackId, feedback,
 *   mobile, imageUrls, submitTime, isResuls 0, programme and remarks null until handled}, with the
 *   submitter and the type; the caller's records come newest first, one by its feedbackId. The
 *   submitter gets a card about it (a type 11 message, ImMessageCardPojo of bizType "feedback",
 *   no bpid, its action's actionUrl the feedbackId that FeedDetailActivity asks recordDetail for)
 *   in a notify chat of theirs (type 1, groupType 4, named 意见反馈, made on their first
 *   feedback), the chat list and the card reaching them by sync3.
 * - WPS documents (jim/ui/wps, ApiMain's office/online/office/*): a document is a chat's file
 *   message (type 4) by its fileId, open to the chat's members; its edit log (Store.wpsLogs, as
 *   WpsEditRecordListResBean JSON, oldest first) starts with the sent file as version 1 by its
 *   sender; a saved edit (addModifyRecord) is the next version (logType 1), a comment logType 2;
 *   the record pages list all, the versions or the comments; a version's download_url is the
 *   file message's url.
 * - a group's space (file/cloudDisk/file/getChatCloudDiskInfo): for a member, persistent once its
 *   master or an admin set it so (setChatPersistent, Store.persistentSpaces).
 * - a cloud disk folder's permission (getMyOperatableFolderPermission): from Store.cloudFolders, its
 *   owner may read and write it, the members of the group whose space it lies in read it.
 * - a link's preview (im/url/getAbstractAndTitleByUrl, MessageLinkBean): nothing is fetched from the
 *   internet; a page the stand-in serves (h5/im/page?title=&desc=&img=, a web page with its <title>,
 *   meta description and og:image) gives its title, abstract and picture from its HTML; any other
 *   link gives its host as the title and an empty abstract.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ImServiceEndpoints {

    private ImServiceEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("bp2/bp/feedback/app/saveFeedback", ImServiceEndpoints::saveFeedback);
        s.on("bp2/bp/feedback/app/record", ImServiceEndpoints::feedbackRecords);
        s.on("operate/feedback/pc/recordDetail", ImServiceEndpoints::feedbackDetail);
        s.on("office/online/office/refreshFileStatus", ImServiceEndpoints::wpsFileStatus);
        s.on("office/online/office/appModifyRecord", ImServiceEndpoints::wpsEditRecords);
        s.on("office/online/office/addComment", ImServiceEndpoints::wpsAddComment);
        s.on("office/online/office/addModifyRecord", ImServiceEndpoints::wpsAddModifyRecord);
        s.on("office/online/office/getFileByVersion", ImServiceEndpoints::wpsFileByVersion);
        // a cloud disk file sent to a chat is saved to its files
        s.on("file/cloudDisk/file/transFile", ImServiceEndpoints::transFile);
        // a group's space (ChatSetActivity reads the member's role once it is answered)
        s.on("file/cloudDisk/file/getChatCloudDiskInfo", ImServiceEndpoints::chatCloudDiskInfo);
        s.on("file/cloudDisk/file/setChatPersistent", ImServiceEndpoints::setChatPersistent);
        s.on("file/cloudDisk/permission/getMyOperatableFolderPermission", ImServiceEndpoints::folderPermission);
        s.on("im/url/getAbstractAndTitleByUrl", ImServiceEndpoints::linkDetail);
        s.on(PAGE, call -> new RawResponse(200, "text/html; charset=utf-8", page(call.query).getBytes(StandardCharsets.UTF_8)));
    }

    private static final String PAGE = "h5/im/page";

    /** A web page of the stand-in: its title, description and picture are the query's title, desc and img. */
    private static String page(Map<String, String> query) {
        String img = query.get("img");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(query.get("title")) + "</title>"
                + "<meta name=\"description\" content=\"" + escape(query.get("desc")) + "\">"
                + (img == null ? "" : "<meta property=\"og:image\" content=\"" + escape(img) + "\">")
                + "</head><body><h1>" + escape(query.get("title")) + "</h1><p>" + escape(query.get("desc")) + "</p></body></html>";
    }

    /** RequestLinkDetail {url}: MessageLinkBean of the link, read from the page's HTML when the stand-in serves it. */
    static Object linkDetail(ApiCall call) throws ApiError {
        call.requireSession();
        String url = call.dataString("url");
        URI uri;
        try {
            uri = new URI(url == null ? "" : url.trim());
        } catch (java.net.URISyntaxException e) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "链接无效");
        }
        if (uri.getHost() == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "链接无效");
        }
        JsonObject link = new JsonObject();
        link.addProperty("linkUrl", url);
        URI own = URI.create(call.server.url());
        if (uri.getHost().equals(own.getHost()) && uri.getPort() == own.getPort()
                && PAGE.equals(BackendServer.normalize(uri.getPath() == null ? "" : uri.getPath()))) {
            Map<String, String> query = new LinkedHashMap<>();
            for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String html = page(query);
            link.addProperty("title", find(html, "<title>(.*?)</title>"));
            link.addProperty("abstract", find(html, "<meta name=\"description\" content=\"(.*?)\">"));
            link.addProperty("imageUrl", find(html, "<meta property=\"og:image\" content=\"(.*?)\">"));
        } else {
            link.addProperty("title", uri.getHost());
            link.addProperty("abstract", "");
        }
        return link;
    }

    private static String find(String html, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(html);
        return m.find() ? m.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") : null;
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** AuthOperationParams {chatId, objectId}: a member's cloud disk file kept among the chat's saved files. */
    static Object transFile(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        Store.Chat chat = call.store().chat(call.dataString("chatId"));
        String objectId = call.dataString("objectId");
        if (chat == null || !chat.members.contains(user.userId) || objectId == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "文件转存失败");
        }
        chat.savedFiles.add(objectId);
        return true;
    }

    /** RequestGetChatCloudDiskInfo {chatId}: ChatCloudDiskInfoBean of a chat the caller is in. */
    static Object chatCloudDiskInfo(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        Store.Chat chat = call.store().chat(call.dataString("chatId"));
        if (chat == null || !chat.members.contains(user.userId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "群空间不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("chatId", chat.chatId);
        info.addProperty("relaId", chat.chatId);
        info.addProperty("isPrivateFile", 0);
        info.addProperty("isPersistent", call.store().persistentSpaces.contains(chat.chatId) ? 1 : 0);
        return info;
    }

    /** RequestSetChatPersistent {chatId, isPersistent 1/0}: the group's master or an admin keeps its space persistent or not. */
    static Object setChatPersistent(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        Store.Chat chat = call.store().chat(call.dataString("chatId"));
        if (chat == null || (chat.masterUserId != user.userId && !chat.admins.contains(user.userId))) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "无权限设置群空间");
        }
        if ("1".equals(call.dataString("isPersistent"))) {
            call.store().persistentSpaces.add(chat.chatId);
        } else {
            call.store().persistentSpaces.remove(chat.chatId);
        }
        return null;
    }

    /**
     * FolderPermissionParams {fileStructureId}: CloudFolderPermissionBean of the caller on a folder: its
     * owner readwrite (permissionType 1, a person), a member of its group readonly (permissionType 0, a
     * group); isPersistent 1, as the stand-in keeps no grant for a time. Anyone else has none (no data).
     */
    static Object folderPermission(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        Store.CloudFolder folder = call.store().cloudFolders.get(call.dataString("fileStructureId"));
        Store.Chat chat = folder == null || folder.chatId == null ? null : call.store().chat(folder.chatId);
        JsonObject out = new JsonObject();
        if (folder != null && folder.ownerUserId == user.userId) {
            out.addProperty("permission", "readwrite");
            out.addProperty("permissionType", 1);
        } else if (chat != null && chat.members.contains(user.userId)) {
            out.addProperty("permission", "readonly");
            out.addProperty("permissionType", 0);
        } else {
            return null;
        }
        out.addProperty("isPersistent", 1);
        return out;
    }

    /** RequestSaveFeedBack {feedback, mobile, imageUrls, type}: the caller's feedback of a type 1 to 7. */
    static Object saveFeedback(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        String feedback = call.dataString("feedback");
        if (feedback == null || feedback.trim().isEmpty()) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "反馈内容不能为空");
        }
        JsonObject f = new JsonObject();
        f.addProperty("feedbackId", String.valueOf(call.store().newId()));
        f.addProperty("userId", user.userId);
        f.addProperty("type", call.dataString("type"));
        f.addProperty("feedback", feedback);
        f.addProperty("mobile", call.dataString("mobile"));
        JsonArray images = new JsonArray();
        for (String url : ApiCall.strings(call.data(), "imageUrls")) {
            images.add(url);
        }
        f.add("imageUrls", images);
        f.addProperty("submitTime", ServerTime.now("yyyy-MM-dd HH:mm:ss"));
        f.addProperty("isResuls", 0);
        call.store().feedbacks.add(f);
        feedbackCard(call.server, user, f);
        return null;
    }

    /** The card about a submitted feedback in the submitter's notify chat of feedback, sent by the server (uid 0). */
    private static void feedbackCard(BackendServer server, Store.User user, JsonObject f) {
        Store store = server.store();
        Store.Chat chat = null;
        for (Store.Chat c : store.chatsOfUser(user.userId)) {
            if (c.type == 1 && c.groupType == 4 && "意见反馈".equals(c.name)) {
                chat = c;
            }
        }
        if (chat == null) {
            chat = new Store.Chat();
            chat.chatId = String.valueOf(store.newId());
            chat.type = 1;
            chat.groupType = 4;
            chat.name = "意见反馈";
            chat.members.add(user.userId);
            store.chats.put(chat.chatId, chat);
        }
        JsonArray items = new JsonArray();
        items.add(cardItem("反馈内容", f.get("feedback").getAsString()));
        items.add(cardItem("提交时间", f.get("submitTime").getAsString()));
        JsonObject action = new JsonObject();
        action.addProperty("actionName", "查看详情");
        action.addProperty("actionUrl", f.get("feedbackId").getAsString());
        JsonArray actions = new JsonArray();
        actions.add(action);
        JsonObject card = new JsonObject();
        card.addProperty("notifyType", "feedback");
        card.addProperty("bizType", "feedback");
        card.addProperty("bizTypeDec", "意见反馈");
        card.addProperty("title", "您的反馈已提交");
        card.add("itemList", items);
        card.add("actionList", actions);
        JsonObject header = new JsonObject();
        header.addProperty("action", "sendMsg");
        header.addProperty("mid", UUID.randomUUID().toString().replace("-", ""));
        header.addProperty("version", "1.0");
        header.addProperty("deviceType", "Server");
        header.addProperty("name", "意见反馈");
        JsonObject body = new JsonObject();
        body.addProperty("chatId", chat.chatId);
        body.addProperty("data", card.toString());
        body.addProperty("targetsNum", chat.members.size());
        body.addProperty("type", 11);
        body.addProperty("chatType", chat.type);
        body.add("at", new JsonArray());
        ChatEndpoints.store(store, chat, 0, "sendMsg", header, body);
        ChatEndpoints.syncChats(server, user.userId);
    }

    private static JsonObject cardItem(String label, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("label", label);
        item.addProperty("value", value);
        return item;
    }

    /** RequestParams: the caller's feedback records, newest first. */
    static Object feedbackRecords(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        JsonArray out = new JsonArray();
        for (int i = call.store().feedbacks.size() - 1; i >= 0; i--) {
            JsonObject f = call.store().feedbacks.get(i);
            if (f.get("userId").getAsLong() == session.userId) {
                out.add(f.deepCopy());
            }
        }
        return out;
    }

    /** RequestFeedDetail {feedbackId}: one of the caller's feedback records. */
    static Object feedbackDetail(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        String id = call.dataString("feedbackId");
        for (JsonObject f : call.store().feedbacks) {
            if (f.get("feedbackId").getAsString().equals(id) && f.get("userId").getAsLong() == session.userId) {
                return f.deepCopy();
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "反馈记录不存在");
    }

    // ---- WPS documents: a chat's file message (type 4) is the document; its edit log ----------

    /** The file message (type 4) with the fileId in a chat the user is in, as FileMessageBean JSON with its message. */
    private static Store.ChatMessage wpsMessage(ApiCall call, String fileId, long userId) throws ApiError {
        for (Store.ChatMessage m : call.store().chatMessages) {
            Store.Chat chat = call.store().chats.get(m.chatId);
            if (m.type == 4 && chat != null && chat.members.contains(userId) && fileId != null
                    && fileId.equals(ApiCall.string(fileBean(m), "fileId"))) {
                return m;
            }
        }
        throw new ApiError(BackendServer.CODE_BAD_REQUEST, "文件不存在");
    }

    private static JsonObject fileBean(Store.ChatMessage m) {
        try {
            return JsonParser.parseString(m.data).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The document's edit log, oldest first; it starts with the sent file as version 1 by its sender. */
    private static List<JsonObject> wpsLog(ApiCall call, Store.ChatMessage m) {
        JsonObject file = fileBean(m);
        String fileId = ApiCall.string(file, "fileId");
        List<JsonObject> log = call.store().wpsLogs.get(fileId);
        if (log == null) {
            log = new ArrayList<>();
            Store.User sender = call.store().user(m.senderUserId);
            JsonObject created = wpsEntry(call, fileId, 1, "1", null, sender, m.time / 1000);
            created.addProperty("fileName", ApiCall.string(file, "orgFileName"));
            created.addProperty("createTime", m.time / 1000);
            created.add("size", file.get("fileSize"));
            log.add(created);
            call.store().wpsLogs.put(fileId, log);
        }
        return log;
    }

    /** WpsEditRecordListResBean: logType 1 a saved version, 2 a comment (the stand-in's mark). */
    private static JsonObject wpsEntry(ApiCall call, String fileId, int logType, String versionId, String logDesc,
                                       Store.User by, long time) {
        JsonObject e = new JsonObject();
        e.addProperty("id", String.valueOf(call.store().newId()));
        e.addProperty("fileId", fileId);
        e.addProperty("logType", logType);
        e.addProperty("versionId", versionId);
        e.addProperty("logDesc", logDesc);
        e.addProperty("modifier", by == null ? null : String.valueOf(by.userId));
        e.addProperty("modifierName", by == null ? null : by.userFullName);
        e.addProperty("modifyTime", time);
        return e;
    }

    /** RequestWpsFileStatus {fileId}: open (1) to every member of its chat. */
    static Object wpsFileStatus(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        wpsMessage(call, call.dataString("fileId"), session.userId);
        JsonObject out = new JsonObject();
        out.addProperty("activeStatus", 1);
        return out;
    }

    /** RequestWpsEditRecord {dataType 0 all / 1 updates / 2 comments, fileId, pageSize, currentPage}: newest first. */
    static Object wpsEditRecords(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.ChatMessage m = wpsMessage(call, call.dataString("fileId"), session.userId);
        List<JsonObject> log = wpsLog(call, m);
        int dataType = intOf(call.data(), "dataType", 0);
        List<JsonObject> picked = new ArrayList<>();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (dataType == 0 || log.get(i).get("logType").getAsInt() == dataType) {
                picked.add(log.get(i));
            }
        }
        int page = Math.max(1, intOf(call.data(), "currentPage", 1));
        int size = Math.max(1, intOf(call.data(), "pageSize", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(picked.size(), page * size); i++) {
            list.add(picked.get(i).deepCopy());
        }
        JsonObject out = new JsonObject();
        out.addProperty("fileId", ApiCall.string(fileBean(m), "fileId"));
        out.addProperty("fileName", ApiCall.string(fileBean(m), "orgFileName"));
        out.addProperty("createTime", m.time / 1000);
        out.addProperty("modifyTime", log.get(log.size() - 1).get("modifyTime").getAsLong());
        out.add("list", list);
        return out;
    }

    /** RequestWpsAddComment {logDesc, fileId}: the caller's comment. */
    static Object wpsAddComment(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        String fileId = call.dataString("fileId");
        String text = call.dataString("logDesc");
        if (text == null || text.isEmpty()) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请输入评论内容");
        }
        List<JsonObject> log = wpsLog(call, wpsMessage(call, fileId, user.userId));
        JsonObject comment = wpsEntry(call, fileId, 2, null, text, user, System.currentTimeMillis() / 1000);
        log.add(comment);
        // the app goes on (refreshes the lists, tells the chat) only on a reply with data
        return comment;
    }

    /** RequestWpsAddModifyRecord {fileId, modifier}: the caller saved an edit, the next version. */
    static Object wpsAddModifyRecord(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        String fileId = call.dataString("fileId");
        List<JsonObject> log = wpsLog(call, wpsMessage(call, fileId, user.userId));
        int versions = 0;
        for (JsonObject e : log) {
            versions += e.get("logType").getAsInt() == 1 ? 1 : 0;
        }
        JsonObject saved = wpsEntry(call, fileId, 1, String.valueOf(versions + 1), null, user, System.currentTimeMillis() / 1000);
        log.add(saved);
        return saved;
    }

    /** RequestWpsFileVersion {fileId, id (a versionId; none for the newest)}: WpsFileVersionResBean. */
    static Object wpsFileByVersion(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        Store.ChatMessage m = wpsMessage(call, call.dataString("fileId"), session.userId);
        JsonObject file = fileBean(m);
        List<JsonObject> log = wpsLog(call, m);
        String id = call.dataString("id");
        JsonObject version = null;
        for (JsonObject e : log) {
            if (e.get("logType").getAsInt() == 1 && (id == null || id.isEmpty() || id.equals(ApiCall.string(e, "versionId")))) {
                version = e;
            }
        }
        if (version == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "版本不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("name", ApiCall.string(file, "orgFileName"));
        out.addProperty("version", Integer.parseInt(ApiCall.string(version, "versionId")));
        out.add("size", file.get("fileSize"));
        out.addProperty("creator", ApiCall.string(version, "modifierName"));
        String url = ApiCall.string(file, "url");
        out.addProperty("download_url", url == null || url.startsWith("http") ? url : call.server.baseUrl() + "file" + url);
        out.addProperty("create_time", m.time / 1000);
        out.addProperty("modify_time", version.get("modifyTime").getAsLong());
        return out;
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
