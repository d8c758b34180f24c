/*
 * Stand-in for the backend's office calls (the real backend is not available), answered from the
 * notices, work report counts, AI chats, approval counts and meetings kept in stub.backend.Store:
 * - app/notice/data/api/ApiNotice.kt (news/item/*): the notices the caller receives, one page at a
 *   time with its unread count (filtered by title, read state and status), a notice's detail
 *   (reading marks it read), its read/unread numbers and who has read it and who has not;
 * - app/daily/record/data/api/ApiDailyRecord.kt: the caller's work report counts;
 * - gpt/data/api/GptChatApi.kt (chatgpt/openai/*): a request whose sign header is not the MD5 of
 *   requestId + nonce + timestamp is refused; a question gets an answer computed from it (the
 *   result of a sum such as "12+30", else a reply naming the question), both kept as the caller's
 *   recent chats;
 * - app/oldapprove/data/api/ApiOldApprove.kt: the caller's waiting approval count, their meetings
 *   and signing in to one.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OfficeEndpoints {

    private OfficeEndpoints() {
    }

    static void register(BackendServer s) {
        s.store().seedOffice();
        s.on("news/item/getFrontItemList", OfficeEndpoints::noticeList);
        s.on("news/item/readItem", OfficeEndpoints::readNotice);
        s.on("news/item/getItemListReadNum", OfficeEndpoints::noticeReadNum);
        s.on("news/item/getItemReadRecord", OfficeEndpoints::noticeReadRecord);
        s.on("visit/v1/workreport/instance/getInfoOfTheWorkbenchByPc", OfficeEndpoints::reportCounts);
        s.on("chatgpt/openai/chatAi", OfficeEndpoints::chatAi);
        s.on("chatgpt/openai/pageRecentChat", OfficeEndpoints::recentChats);
        s.on("bpm/getMyWatingTaskCount", OfficeEndpoints::waitingTasks);
        s.on("visit/v2/meeting/client/myTotalAppointmentByPc", OfficeEndpoints::myMeetings);
        s.on("visit/v2/meeting/client/signRecordByPc", OfficeEndpoints::signMeeting);
    }

    private static String staffId(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        if (session.bpId == null) {
            throw new ApiError(BackendServer.CODE_INVALID_BP, "请先选择企业");
        }
        return session.bpId + "_" + session.userId;
    }

    /** The value of a filter of RequestNoticeFilter ({name, value}), or null when not set. */
    private static String filter(JsonObject paramMap, String key) {
        return paramMap != null && paramMap.has(key) && paramMap.get(key).isJsonObject()
                ? ApiCall.string(paramMap.getAsJsonObject(key), "value") : null;
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        String v = ApiCall.string(o, key);
        try {
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** NetRequest<RequestNotice>: a page of the caller's notices, newest first, as NoticePojo. */
    static Object noticeList(ApiCall call) throws ApiError {
        String me = staffId(call);
        JsonObject data = call.data();
        JsonObject paramMap = data.has("paramMap") && data.get("paramMap").isJsonObject() ? data.getAsJsonObject("paramMap") : null;
        String title = filter(paramMap, "title");
        String isReaded = filter(paramMap, "isReaded");
        String status = filter(paramMap, "status");
        int pageNum = Math.max(1, intOf(data, "pageNum", 1));
        int pageSize = Math.max(1, intOf(data, "pageSize", 10));
        Store store = call.store();
        List<Store.Notice> mine = new ArrayList<>();
        int unread = 0;
        synchronized (store) {
            for (Store.Notice n : store.notices.values()) {
                if (!n.receivers.contains(me)) {
                    continue;
                }
                if (status != null && !status.equals(String.valueOf(n.status))) {
                    continue;
                }
                boolean read = n.readers.contains(me);
                if (!read) {
                    unread++;
                }
                if (title != null && !n.title.contains(title)) {
                    continue;
                }
                if (isReaded != null && !isReaded.equals(read ? "1" : "0")) {
                    continue;
                }
                mine.add(n);
            }
        }
        mine.sort((a, b) -> b.publishTime.compareTo(a.publishTime));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(mine.size(), pageNum * pageSize); i++) {
            Store.Notice n = mine.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("newsId", n.newsId);
            o.addProperty("title", n.title);
            o.addProperty("publishName", n.publishName);
            o.addProperty("publishTime", n.publishTime);
            o.addProperty("receiverIsread", n.readers.contains(me) ? "1" : "0");
            list.add(o);
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", mine.size());
        page.add("list", list);
        JsonObject out = new JsonObject();
        out.add("pageData", page);
        out.addProperty("receiverUnreadNum", String.valueOf(unread));
        return out;
    }

    private static Store.Notice notice(ApiCall call, String newsId, String me) throws ApiError {
        Store.Notice n = newsId == null ? null : call.store().notices.get(newsId);
        if (n == null || !n.receivers.contains(me)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "公告不存在");
        }
        return n;
    }

    /** RequestGetNoticeDetail {receiverId, newsId}: the notice, now read by the caller, as NoticeDetailPojo. */
    static Object readNotice(ApiCall call) throws ApiError {
        String me = staffId(call);
        Store.Notice n = notice(call, call.dataString("newsId"), me);
        synchronized (call.store()) {
            n.readers.add(me);
        }
        JsonObject item = new JsonObject();
        item.addProperty("newsId", n.newsId);
        item.addProperty("bpId", String.valueOf(n.bpId));
        item.addProperty("title", n.title);
        item.addProperty("content", n.content);
        item.addProperty("attachment", n.attachment);
        item.addProperty("publishName", n.publishName);
        item.addProperty("publishTime", n.publishTime);
        item.addProperty("receiverIsread", "1");
        item.addProperty("receiverNum", n.receivers.size());
        item.addProperty("readNum", String.valueOf(n.readers.size()));
        item.addProperty("unReadNum", String.valueOf(n.receivers.size() - n.readers.size()));
        item.addProperty("status", n.status);
        JsonObject out = new JsonObject();
        out.add("newsItem", item);
        return out;
    }

    /** RequestRead {paramMap: {newsId}}: read and unread numbers, as NoticeReadNumPojo. */
    static Object noticeReadNum(ApiCall call) throws ApiError {
        Store.Notice n = notice(call, filter(call.data().getAsJsonObject("paramMap"), "newsId"), staffId(call));
        JsonObject out = new JsonObject();
        out.addProperty("readNum", String.valueOf(n.readers.size()));
        out.addProperty("unReadNum", String.valueOf(n.receivers.size() - n.readers.size()));
        return out;
    }

    /** RequestRead {paramMap: {newsId}}: the receivers who have read it and those who have not, as NoticeReadPojo. */
    static Object noticeReadRecord(ApiCall call) throws ApiError {
        Store.Notice n = notice(call, filter(call.data().getAsJsonObject("paramMap"), "newsId"), staffId(call));
        JsonArray read = new JsonArray();
        JsonArray unread = new JsonArray();
        for (String id : n.receivers) {
            Store.Staff st = call.store().staffById(id);
            JsonObject o = new JsonObject();
            o.addProperty("receiverId", id);
            o.addProperty("receiverName", st == null ? id : st.staffName);
            (n.readers.contains(id) ? read : unread).add(o);
        }
        JsonObject out = new JsonObject();
        out.add("readList", read);
        out.add("unReadList", unread);
        return out;
    }

    /** The caller's work report counts, as DailyRecordNumBean. */
    static Object reportCounts(ApiCall call) throws ApiError {
        int[] counts = call.store().reportCounts.getOrDefault(staffId(call), new int[3]);
        JsonObject out = new JsonObject();
        out.addProperty("needSubmitNum", String.valueOf(counts[0]));
        out.addProperty("supplyNum", String.valueOf(counts[1]));
        out.addProperty("unReadNum", String.valueOf(counts[2]));
        return out;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The nonce, timestamp and sign headers: sign = MD5(requestId + nonce + timestamp). */
    private static void checkSign(ApiCall call) throws ApiError {
        String nonce = call.header("nonce");
        String timestamp = call.header("timestamp");
        String sign = call.header("sign");
        String requestId = call.bodyString("requestId");
        if (nonce == null || timestamp == null || sign == null
                || !sign.equalsIgnoreCase(md5((requestId == null ? "" : requestId) + nonce + timestamp))) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "签名错误");
        }
    }

    private static final Pattern SUM = Pattern.compile("(-?\\d+(?:\\.\\d+)?)\\s*([+\\-*/×÷加减乘除])\\s*(-?\\d+(?:\\.\\d+)?)");

    /** The answer to a question: the result of the first two-number sum in it, else a reply naming it. */
    static String answer(String question) {
        Matcher m = SUM.matcher(question);
        if (m.find()) {
            double a = Double.parseDouble(m.group(1));
            double b = Double.parseDouble(m.group(3));
            String op = m.group(2);
            double r;
            switch (op) {
                case "+": case "加": r = a + b; break;
                case "-": case "减": r = a - b; break;
                case "*": case "×": case "乘": r = a * b; break;
                default:
                    if (b == 0) {
                        return m.group(1) + op + m.group(3) + " 无法计算：除数不能为0";
                    }
                    r = a / b;
            }
            String result = r == Math.rint(r) ? String.valueOf((long) r) : String.valueOf(r);
            return m.group(1) + op + m.group(3) + " = " + result;
        }
        return "关于“" + question + "”，我还在学习中，暂时给不出准确的回答。";
    }

    private static Store.GptChat chat(ApiCall call, Store.Session session, String bizType, String type, String content) {
        Store.GptChat c = new Store.GptChat();
        c.chatId = String.valueOf(call.store().newId());
        c.userId = session.userId;
        c.bpId = session.bpId == null ? 0 : session.bpId;
        c.bizType = bizType;
        c.chatType = type;
        c.chatContent = content;
        c.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return c;
    }

    /** GptChatAiRequestDataBean<GptChatAiReqBean>: the answer, as GptChatAiResBean. */
    static Object chatAi(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        checkSign(call);
        String prompt = call.dataString("prompt");
        if (prompt == null || prompt.trim().isEmpty()) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请输入问题");
        }
        String bizType = call.dataString("bizType");
        String answer = answer(prompt.trim());
        synchronized (call.store()) {
            call.store().gptChats.add(chat(call, session, bizType, "question", prompt.trim()));
            call.store().gptChats.add(chat(call, session, bizType, "answer", answer));
        }
        JsonObject message = new JsonObject();
        message.addProperty("content", answer);
        JsonObject choice = new JsonObject();
        choice.add("message", message);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject out = new JsonObject();
        out.add("choices", choices);
        return out;
    }

    /** GptChatAiRequestDataBean<GptRecentChatReqBean>: the caller's latest chats, oldest first, as GptRecentChatResBean. */
    static Object recentChats(ApiCall call) throws ApiError {
        Store.Session session = call.requireSession();
        checkSign(call);
        String bizType = call.dataString("bizType");
        int pageSize = Math.max(1, intOf(call.data(), "pageSize", 50));
        List<Store.GptChat> mine = new ArrayList<>();
        synchronized (call.store()) {
            for (Store.GptChat c : call.store().gptChats) {
                if (c.userId == session.userId && (bizType == null || bizType.equals(c.bizType))) {
                    mine.add(c);
                }
            }
        }
        JsonArray records = new JsonArray();
        for (Store.GptChat c : mine.subList(Math.max(0, mine.size() - pageSize), mine.size())) {
            JsonObject o = new JsonObject();
            o.addProperty("chatId", c.chatId);
            o.addProperty("chatContent", c.chatContent);
            o.addProperty("chatType", c.chatType);
            o.addProperty("bpId", c.bpId);
            o.addProperty("bizType", c.bizType);
            o.addProperty("createBy", String.valueOf(c.userId));
            o.addProperty("createTime", c.createTime);
            records.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("records", records);
        return out;
    }

    /** The caller's waiting approval count, as OldApproveNumBean. */
    static Object waitingTasks(ApiCall call) throws ApiError {
        JsonObject out = new JsonObject();
        out.addProperty("waitTaskCount", call.store().waitingTasks.getOrDefault(staffId(call), 0));
        return out;
    }

    /** GetMyMeetListParams: the meetings the caller attends, as one MyMeetListResult. */
    static Object myMeetings(ApiCall call) throws ApiError {
        String me = staffId(call);
        JsonArray contents = new JsonArray();
        synchronized (call.store()) {
            for (Store.Meeting m : call.store().meetings.values()) {
                if (!m.attendees.contains(me)) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("appointmentId", m.appointmentId);
                o.addProperty("meetingName", m.meetingName);
                o.addProperty("roomName", m.roomName);
                o.addProperty("startTime", m.startTime);
                o.addProperty("endTime", m.endTime);
                o.addProperty("statusName", m.signed.contains(me) ? "已签到" : "未签到");
                contents.add(o);
            }
        }
        JsonObject result = new JsonObject();
        result.add("contentsList", contents);
        JsonArray out = new JsonArray();
        out.add(result);
        return out;
    }

    /** SingParams {appointmentId, remark}: signs the caller in to a meeting they attend. */
    static Object signMeeting(ApiCall call) throws ApiError {
        String me = staffId(call);
        Store.Meeting m = call.store().meetings.get(call.dataString("appointmentId"));
        if (m == null || !m.attendees.contains(me)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "会议不存在");
        }
        synchronized (call.store()) {
            m.signed.add(me);
        }
        return null;
    }
}
