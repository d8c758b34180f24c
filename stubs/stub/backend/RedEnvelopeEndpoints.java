/*
 * Stand-in for the backend's red-packet calls (im/redpk/*, redenvelope/data/api/RedEnvelopeApi.kt)
 * and the account password check the red-packet screens make (bp2/v3/bp/login/verifyPwd); the real
 * backend is not available. Red packets, their shares and the Alipay accounts bound for them live
 * in stub.backend.Store (money in cents). A packet is made by createRedpk, which answers the order
 * to pay through Alipay; the order carries this server's notify_url, where Alipay tells it of the
 * payment (alipayNotify), and the records list and count only paid packets. A packet's chat
 * is the chat whose message carries its id (the app sends that message once it is paid). Lucky
 * packets (type 2) are split at random as they are opened; personal (1) and exclusive (3) ones give
 * singleMoney to each assigned member. A packet expires after its expire minutes (24 hours when 0).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class RedEnvelopeEndpoints {

    /** openRed answers (OpenRedCollector): all taken, already opened by the caller, expired. */
    static final String CODE_RED_EMPTY = "10001";
    static final String CODE_RED_RECEIVED = "10002";
    static final String CODE_RED_EXPIRED = "10003";

    /** redpkStatus the app shows (RedEnvelopeDialog): 20 can be opened, 30 all taken, 40 expired. */
    static final int STATUS_OPEN = 20;
    static final int STATUS_EMPTY = 30;
    static final int STATUS_EXPIRED = 40;

    /** Where Alipay tells this server of a payment (the notify_url of the orders it makes). */
    static final String NOTIFY_PATH = "im/redpk/alipayNotify";

    private static final Random RANDOM = new Random();

    private RedEnvelopeEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("bp2/v3/bp/login/verifyPwd", RedEnvelopeEndpoints::verifyPwd);
        s.on("im/redpk/getAuthBindInfo", RedEnvelopeEndpoints::bindInfo);
        s.on("im/redpk/getAlipayUserLoginParam", RedEnvelopeEndpoints::loginParam);
        s.on("im/redpk/authBind", RedEnvelopeEndpoints::bind);
        s.on("im/redpk/authUnbind", RedEnvelopeEndpoints::unbind);
        s.on("im/redpk/createRedpk", RedEnvelopeEndpoints::create);
        s.on("im/redpk/receiveRedpk", RedEnvelopeEndpoints::receive);
        s.on("im/redpk/getRedpkInfoForUserId", RedEnvelopeEndpoints::detail);
        s.on("im/redpk/getReceiveRedpkListByRedpkId", RedEnvelopeEndpoints::shares);
        s.on("im/redpk/getReceiveRedpkListByRedpkIdForFix", RedEnvelopeEndpoints::assignedShares);
        s.on("im/redpk/getReceiveRedpkListByReceiverId", RedEnvelopeEndpoints::receivedRecords);
        s.on("im/redpk/getSendRedpkList", RedEnvelopeEndpoints::sentRecords);
        s.on("im/redpk/getReceiveRedpkCount", RedEnvelopeEndpoints::receivedCount);
        s.on("im/redpk/getSendRedpkCount", RedEnvelopeEndpoints::sentCount);
        s.on("im/redpk/getMyRedpkMsgByUid", RedEnvelopeEndpoints::myPackets);
        s.on("im/redpk/getRedPkCustomSet", RedEnvelopeEndpoints::chatTop);
        s.on("im/redpk/closeRedPkCustomSet", RedEnvelopeEndpoints::closeChatTop);
        s.on("im/redpk/setUpRemind", RedEnvelopeEndpoints::remind);
        s.on(NOTIFY_PATH, RedEnvelopeEndpoints::alipayNotify);
        // the message that hands a paid packet to its chat (SenderRedEnvelope): stored and relayed as any message
        s.onIm("sendRedpkMsg", ChatEndpoints::sendMsg);
    }

    // ---- password and Alipay account ------------------------------------------------------

    /** VerifyPwdParams {mobile, pwd}: the caller's own login password. */
    static Object verifyPwd(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        String mobile = call.dataString("mobile");
        String pwd = call.dataString("pwd");
        if (!user.mobile.equals(mobile)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请使用当前登录账号的密码");
        }
        if (pwd == null || !(pwd.equals(user.password) || user.password.equals(rsaOpen(call, pwd)))) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "密码错误");
        }
        return true;
    }

    private static String rsaOpen(ApiCall call, String sent) {
        try {
            return call.server.crypto().rsaPrivateDecrypt(sent);
        } catch (Exception e) {
            return null;
        }
    }

    /** GetAuthInfoParams {userId}: AuthBindInfoBean, or no data when no account is bound. */
    static Object bindInfo(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "userId");
        String alipayUser = call.store().alipayBinds.get(user.userId);
        if (alipayUser == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        out.addProperty("userId", String.valueOf(user.userId));
        out.addProperty("authUserId", alipayUser);
        out.addProperty("redpkChannel", "1");
        return out;
    }

    /** No data: GetAuthResultBean, result = the URL-encoded auth info for Alipay's AuthTask. */
    static Object loginParam(ApiCall call) throws ApiError {
        call.requireSession();
        String info = "apiname=com.alipay.account.auth&app_id=oa&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT&target_id="
                + UUID.randomUUID().toString().replace("-", "");
        JsonObject out = new JsonObject();
        out.addProperty("result", URLEncoder.encode(info, StandardCharsets.UTF_8));
        return out;
    }

    /** AuthBindParams {userId, authCode, authUserId}: binds the Alipay account that authorised. */
    static Object bind(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "userId");
        String authCode = call.dataString("authCode");
        String authUserId = call.dataString("authUserId");
        if (isBlank(authCode) || isBlank(authUserId) || "null".equals(authUserId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "支付宝授权失败");
        }
        call.store().alipayBinds.put(user.userId, authUserId);
        return null;
    }

    /** AuthUnBindParams {userId}. */
    static Object unbind(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "userId");
        call.store().alipayBinds.remove(user.userId);
        return null;
    }

    // ---- packets --------------------------------------------------------------------------

    /**
     * CreateRedParams {creator, redpkType, totalMoney | singleMoney, totalNum, assignedReceiverIdList,
     * description, expire}: RedEnvelopeCreateBean {redpkId, payId, payType, payConfig}.
     */
    static Object create(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "creator");
        Store store = call.store();
        if (!store.alipayBinds.containsKey(user.userId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请先绑定支付宝账号");
        }
        JsonObject d = call.data();
        Store.RedPacket p = new Store.RedPacket();
        p.redpkType = intOf(d, "redpkType");
        p.totalNum = intOf(d, "totalNum");
        p.description = ApiCall.string(d, "description");
        p.expire = intOf(d, "expire");
        for (String id : ApiCall.strings(d, "assignedReceiverIdList")) {
            p.assigned.add(parseId(id));
        }
        if (p.redpkType == 2) {
            p.totalMoney = intOf(d, "totalMoney");
        } else if (p.redpkType == 1 || p.redpkType == 3) {
            if (p.assigned.isEmpty() || p.assigned.size() != p.totalNum) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请选择红包接收人");
            }
            p.totalMoney = intOf(d, "singleMoney") * p.totalNum;
        } else {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "不支持的红包类型");
        }
        if (p.totalNum <= 0) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "请输入红包个数");
        }
        if (p.totalMoney < p.totalNum) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "单个红包金额不能少于0.01元");
        }
        p.redpkId = String.valueOf(store.newId());
        p.creator = user.userId;
        String payId = "P" + p.redpkId;
        p.payConfig = "app_id=oa&method=alipay.fund.trans.app.pay&biz_content="
                + URLEncoder.encode("{\"out_biz_no\":\"" + payId + "\",\"trans_amount\":\"" + yuan(p.totalMoney)
                + "\",\"payee\":\"" + store.alipayBinds.get(user.userId) + "\"}", StandardCharsets.UTF_8)
                + "&notify_url=" + URLEncoder.encode(call.server.baseUrl() + NOTIFY_PATH, StandardCharsets.UTF_8);
        store.redPackets.put(p.redpkId, p);
        JsonObject out = new JsonObject();
        out.addProperty("redpkId", p.redpkId);
        out.addProperty("payId", payId);
        out.addProperty("payType", "ALIPAY_REDPK");
        out.addProperty("payConfig", p.payConfig);
        return out;
    }

    /**
     * Alipay's notice of a payment, a form {out_biz_no, trade_status}: TRADE_SUCCESS marks the
     * packet of that order paid. Answers "success" as a merchant's server does, "fail" for no such order.
     */
    static Object alipayNotify(ApiCall call) {
        Map<String, String> form = BackendServer.parseQuery(call.bodyText);
        String payId = form.getOrDefault("out_biz_no", "");
        Store.RedPacket p = payId.startsWith("P") ? call.store().redPackets.get(payId.substring(1)) : null;
        if (p != null && "TRADE_SUCCESS".equals(form.get("trade_status"))) {
            p.paid = true;
        }
        return new RawResponse(200, "text/plain; charset=utf-8", (p == null ? "fail" : "success").getBytes(StandardCharsets.UTF_8));
    }

    /** ReceiveRedParams {redpkId, receiverId}: no data; the share's amount shows in the detail. */
    static Object receive(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "receiverId");
        Store.RedPacket p = requirePacket(call);
        if (receiptOf(p, user.userId) != null) {
            throw new ApiError(CODE_RED_RECEIVED, "你已领取过该红包");
        }
        if (!p.assigned.isEmpty() && !p.assigned.contains(user.userId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "该红包不是发给你的");
        }
        if (expired(p)) {
            throw new ApiError(CODE_RED_EXPIRED, "红包已超过24小时");
        }
        if (p.receipts.size() >= p.totalNum) {
            throw new ApiError(CODE_RED_EMPTY, "手慢了，抢完了");
        }
        Store.RedReceipt r = new Store.RedReceipt();
        r.receivedId = String.valueOf(call.store().newId());
        r.receiverId = user.userId;
        r.money = nextShare(p);
        p.receipts.add(r);
        return null;
    }

    /** The money of the next share: a fixed share, the rest for the last one, else at random. */
    private static int nextShare(Store.RedPacket p) {
        int left = p.totalNum - p.receipts.size();
        int money = p.totalMoney;
        for (Store.RedReceipt r : p.receipts) {
            money -= r.money;
        }
        if (p.redpkType != 2) {
            return p.totalMoney / p.totalNum;
        }
        if (left == 1) {
            return money;
        }
        int max = Math.min(money - (left - 1), 2 * money / left);
        return max <= 1 ? 1 : 1 + RANDOM.nextInt(max);
    }

    /** GetRedDetailParams {redpkId, receiverId, chatId}: RedDetailBean as the receiver sees it. */
    static Object detail(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "receiverId");
        Store.RedPacket p = requirePacket(call);
        Store store = call.store();
        JsonObject out = new JsonObject();
        out.addProperty("redpkId", p.redpkId);
        out.addProperty("creator", String.valueOf(p.creator));
        out.addProperty("createTime", time(p.createTime));
        out.addProperty("payTime", time(p.createTime));
        out.addProperty("description", p.description);
        out.addProperty("totalMoney", p.totalMoney);
        out.addProperty("totalNum", p.totalNum);
        out.addProperty("receivedMoney", receivedMoney(p));
        out.addProperty("receivedNum", p.receipts.size());
        out.addProperty("redpkStatus", status(p));
        out.addProperty("redpkType", p.redpkType);
        Store.RedReceipt mine = receiptOf(p, user.userId);
        if (mine != null) {
            JsonObject receiver = new JsonObject();
            receiver.addProperty("receiverId", String.valueOf(mine.receiverId));
            receiver.addProperty("receivedMoney", mine.money);
            receiver.addProperty("receivedTime", time(mine.time));
            out.add("receiver", receiver);
        }
        out.add("redMsg", redMsg(store, p, call.dataString("chatId")));
        return out;
    }

    /** GetReceiveRedListParams {pageNum, pageSize, redpkId, chatId}: who got what, newest first. */
    static Object shares(ApiCall call) throws ApiError {
        call.requireSession();
        Store.RedPacket p = requirePacket(call);
        Store store = call.store();
        List<JsonElement> rows = new ArrayList<>();
        for (int i = p.receipts.size() - 1; i >= 0; i--) {
            rows.add(shareRow(store, p, p.receipts.get(i).receiverId, p.receipts.get(i)));
        }
        JsonObject out = new JsonObject();
        JsonArray list = page(rows, call.data(), out);
        out.addProperty("total", rows.size());
        out.add("list", list);
        return out;
    }

    /** As shares, for an exclusive packet: every assigned member, got (receiveStatus 1) or not. */
    static Object assignedShares(ApiCall call) throws ApiError {
        call.requireSession();
        Store.RedPacket p = requirePacket(call);
        JsonArray out = new JsonArray();
        for (long uid : p.assigned) {
            out.add(shareRow(call.store(), p, uid, receiptOf(p, uid)));
        }
        return out;
    }

    private static JsonObject shareRow(Store store, Store.RedPacket p, long uid, Store.RedReceipt r) {
        Store.User u = store.user(uid);
        JsonObject row = new JsonObject();
        row.addProperty("redpkId", p.redpkId);
        row.addProperty("receiverId", String.valueOf(uid));
        row.addProperty("userName", u == null ? "" : u.userFullName);
        row.addProperty("pic", u == null ? null : u.headPortrait);
        row.addProperty("receiveStatus", r == null ? 0 : 1);
        row.addProperty("receivedId", r == null ? "" : r.receivedId);
        row.addProperty("receivedMoney", r == null ? 0 : r.money);
        row.addProperty("receivedTime", r == null ? "" : time(r.time));
        row.addProperty("content", r == null ? null : r.content);
        return row;
    }

    // ---- records --------------------------------------------------------------------------

    /** ReveiveParams {pageNum, pageSize, receiverId}: the caller's shares, newest first. */
    static Object receivedRecords(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "receiverId");
        Store store = call.store();
        List<JsonElement> rows = new ArrayList<>();
        List<Store.RedPacket> packets = new ArrayList<>(store.redPackets.values());
        for (int i = packets.size() - 1; i >= 0; i--) {
            Store.RedReceipt r = receiptOf(packets.get(i), user.userId);
            if (r != null) {
                rows.add(record(store, packets.get(i), r));
            }
        }
        return recordPage(rows, call.data());
    }

    /** ReveiveParams {pageNum, pageSize, creator}: the paid packets the caller made, newest first. */
    static Object sentRecords(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "creator");
        Store store = call.store();
        List<JsonElement> rows = new ArrayList<>();
        List<Store.RedPacket> packets = new ArrayList<>(store.redPackets.values());
        for (int i = packets.size() - 1; i >= 0; i--) {
            if (packets.get(i).creator == user.userId && packets.get(i).paid) {
                rows.add(record(store, packets.get(i), null));
            }
        }
        return recordPage(rows, call.data());
    }

    private static JsonObject record(Store store, Store.RedPacket p, Store.RedReceipt r) {
        JsonObject row = new JsonObject();
        row.addProperty("appId", "oa");
        row.addProperty("redpkId", p.redpkId);
        row.addProperty("creator", String.valueOf(p.creator));
        row.addProperty("redpkType", p.redpkType);
        row.addProperty("payTime", time(p.createTime));
        row.addProperty("totalMoney", p.totalMoney);
        row.addProperty("totalNum", p.totalNum);
        row.addProperty("receivedNum", p.receipts.size());
        if (r != null) {
            Store.User u = store.user(r.receiverId);
            row.addProperty("receivedId", r.receivedId);
            row.addProperty("receiverId", String.valueOf(r.receiverId));
            row.addProperty("receivedMoney", r.money);
            row.addProperty("receivedTime", time(r.time));
            row.addProperty("userName", u == null ? "" : u.userFullName);
        }
        row.add("redMsg", redMsg(store, p, null));
        return row;
    }

    private static JsonObject recordPage(List<JsonElement> rows, JsonObject params) {
        JsonObject out = new JsonObject();
        out.add("list", page(rows, params, out));
        out.addProperty("total", rows.size());
        return out;
    }

    /** ReveiveCountParams {receiverId}: ReceiveCountBean {receivedNum, receivedMoney}. */
    static Object receivedCount(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "receiverId");
        int num = 0;
        int money = 0;
        for (Store.RedPacket p : call.store().redPackets.values()) {
            Store.RedReceipt r = receiptOf(p, user.userId);
            if (r != null) {
                num++;
                money += r.money;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("receivedNum", num);
        out.addProperty("receivedMoney", money);
        return out;
    }

    /** SendCountParams {creator}: ReceiveCountBean {sendNum, sendMoney} of the paid packets. */
    static Object sentCount(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "creator");
        int num = 0;
        int money = 0;
        for (Store.RedPacket p : call.store().redPackets.values()) {
            if (p.creator == user.userId && p.paid) {
                num++;
                money += p.totalMoney;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("sendNum", num);
        out.addProperty("sendMoney", money);
        return out;
    }

    /**
     * GetRedEnvelopeListParams {pageNum, pageSize}: RedEnvelopeListResult, the packets sent in the
     * caller's chats (found by their messages), newest first.
     */
    static Object myPackets(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        Store store = call.store();
        List<JsonElement> rows = new ArrayList<>();
        List<Store.RedPacket> packets = new ArrayList<>(store.redPackets.values());
        for (int i = packets.size() - 1; i >= 0; i--) {
            Store.RedPacket p = packets.get(i);
            Store.ChatMessage m = messageOf(store, p);
            Store.Chat chat = m == null ? null : store.chat(m.chatId);
            if (chat == null || !chat.members.contains(user.userId)) {
                continue;
            }
            Store.User sender = store.user(p.creator);
            JsonObject row = new JsonObject();
            row.addProperty("mid", m.mid);
            row.addProperty("chatId", chat.chatId);
            row.addProperty("chatName", chat.name != null ? chat.name : sender == null ? "" : sender.userFullName);
            row.addProperty("redDesc", p.description);
            row.addProperty("createTime", time(p.createTime));
            row.addProperty("creator", String.valueOf(p.creator));
            row.addProperty("sendName", sender == null ? "" : sender.userFullName);
            row.addProperty("sendPic", sender == null ? "" : sender.headPortrait);
            row.addProperty("sendType", 0);
            row.addProperty("redpkType", p.redpkType);
            row.addProperty("readReportTime", receiptOf(p, user.userId) == null ? 0 : 1);
            rows.add(row);
        }
        return recordPage(rows, call.data());
    }

    // ---- the top of a chat ----------------------------------------------------------------

    /**
     * RequestGetRedPKCustomSet {chatId, userId}: ChatTopRedEnvelopeBean list, the exclusive packets
     * (type 3) sent in the chat that can still be opened and the caller has not closed, oldest
     * first; each as its redMsg, with the money in yuan as its chat message carries it.
     */
    static Object chatTop(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "userId");
        Store store = call.store();
        Store.Chat chat = store.chat(call.dataString("chatId"));
        if (chat == null || !chat.members.contains(user.userId)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "会话不存在");
        }
        Set<String> closed = store.redTopClosed.getOrDefault(user.userId, Set.of());
        JsonArray out = new JsonArray();
        for (Store.RedPacket p : store.redPackets.values()) {
            Store.ChatMessage m = messageOf(store, p);
            if (p.redpkType == 3 && m != null && m.chatId.equals(chat.chatId) && status(p) == STATUS_OPEN
                    && !closed.contains(p.redpkId)) {
                JsonObject top = redMsg(store, p, chat.chatId);
                top.addProperty("totalMoney", p.totalMoney / 100.0);
                top.addProperty("sendTime", m.time);
                out.add(top);
            }
        }
        return out;
    }

    /** RequestCloseRedPKCustomsSet {redId (ids joined by commas), userId}: closed for the caller. */
    static Object closeChatTop(ApiCall call) throws ApiError {
        Store.User user = requireSelf(call, "userId");
        Store store = call.store();
        String ids = call.dataString("redId");
        if (isBlank(ids)) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "红包不存在");
        }
        for (String id : ids.split(",")) {
            if (!store.redPackets.containsKey(id.trim())) {
                throw new ApiError(BackendServer.CODE_BAD_REQUEST, "红包不存在");
            }
        }
        Set<String> closed = store.redTopClosed.computeIfAbsent(user.userId, k -> new LinkedHashSet<>());
        for (String id : ids.split(",")) {
            closed.add(id.trim());
        }
        return null;
    }

    /** RequestRemindRedEnvelope {redpkId}: the caller is to be reminded before the packet opens. */
    static Object remind(ApiCall call) throws ApiError {
        Store.User user = call.requireUser();
        Store.RedPacket p = requirePacket(call);
        call.store().redReminders.computeIfAbsent(p.redpkId, k -> new LinkedHashSet<>()).add(user.userId);
        return null;
    }

    // ---- helpers --------------------------------------------------------------------------

    /** The redMsg of a packet: what its chat message says, or the packet alone when none is found. */
    private static JsonObject redMsg(Store store, Store.RedPacket p, String chatId) {
        Store.User sender = store.user(p.creator);
        Store.ChatMessage m = messageOf(store, p);
        Store.Chat chat = store.chat(m != null ? m.chatId : chatId);
        JsonObject msg = new JsonObject();
        msg.addProperty("redpkId", p.redpkId);
        msg.addProperty("chatId", chat != null ? chat.chatId : chatId);
        msg.addProperty("chatType", chat != null ? chat.type : 0);
        msg.addProperty("bpId", chat != null && chat.bpId != null ? String.valueOf(chat.bpId) : "");
        msg.addProperty("mid", m != null ? m.mid : "");
        msg.addProperty("creator", String.valueOf(p.creator));
        msg.addProperty("senderId", String.valueOf(p.creator));
        msg.addProperty("senderName", sender == null ? "" : sender.userFullName);
        msg.addProperty("desc", p.description);
        msg.addProperty("redpkType", p.redpkType);
        msg.addProperty("redpkStatus", status(p));
        msg.addProperty("sendType", 0);
        msg.addProperty("targetsNum", p.totalNum);
        msg.addProperty("totalMoney", p.totalMoney);
        msg.addProperty("type", 19);
        JsonArray assigned = new JsonArray();
        for (long uid : p.assigned) {
            Store.User u = store.user(uid);
            JsonObject a = new JsonObject();
            a.addProperty("uid", String.valueOf(uid));
            a.addProperty("name", u == null ? "" : u.userFullName);
            assigned.add(a);
        }
        msg.add("redpkAssignUserList", assigned);
        return msg;
    }

    /** The chat message that carries a packet's id, or null. */
    private static Store.ChatMessage messageOf(Store store, Store.RedPacket p) {
        for (Store.ChatMessage m : store.chatMessages) {
            if (m.body != null && m.body.toString().contains(p.redpkId)) {
                return m;
            }
        }
        return null;
    }

    private static int status(Store.RedPacket p) {
        if (p.receipts.size() >= p.totalNum) {
            return STATUS_EMPTY;
        }
        return expired(p) ? STATUS_EXPIRED : STATUS_OPEN;
    }

    private static boolean expired(Store.RedPacket p) {
        long minutes = p.expire > 0 ? p.expire : 24 * 60;
        return System.currentTimeMillis() - p.createTime >= minutes * 60_000L;
    }

    private static int receivedMoney(Store.RedPacket p) {
        int money = 0;
        for (Store.RedReceipt r : p.receipts) {
            money += r.money;
        }
        return money;
    }

    private static Store.RedReceipt receiptOf(Store.RedPacket p, long userId) {
        for (Store.RedReceipt r : p.receipts) {
            if (r.receiverId == userId) {
                return r;
            }
        }
        return null;
    }

    private static Store.RedPacket requirePacket(ApiCall call) throws ApiError {
        String id = call.dataString("redpkId");
        Store.RedPacket p = id == null ? null : call.store().redPackets.get(id);
        if (p == null) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "红包不存在");
        }
        return p;
    }

    /** The caller, who must be the user the request names under key. */
    private static Store.User requireSelf(ApiCall call, String key) throws ApiError {
        Store.User user = call.requireUser();
        if (!String.valueOf(user.userId).equals(call.dataString(key))) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "用户信息不一致");
        }
        return user;
    }

    /** One page of rows (pageNum from 1, pageSize 20 by default); sets the page flags on out. */
    private static JsonArray page(List<JsonElement> rows, JsonObject params, JsonObject out) {
        int pageNum = Math.max(1, intOf(params, "pageNum"));
        int pageSize = intOf(params, "pageSize") > 0 ? intOf(params, "pageSize") : 20;
        JsonArray list = new JsonArray();
        int from = (pageNum - 1) * pageSize;
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            list.add(rows.get(i));
        }
        boolean next = from + pageSize < rows.size();
        out.addProperty("pageNum", pageNum);
        out.addProperty("pageSize", pageSize);
        out.addProperty("hasNextPage", next);
        out.addProperty("isLastPage", !next);
        out.addProperty("isFirstPage", pageNum == 1);
        return list;
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e instanceof JsonNull) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static long parseId(String id) throws ApiError {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            throw new ApiError(BackendServer.CODE_BAD_REQUEST, "红包接收人不存在");
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String yuan(int cents) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static String time(long millis) {
        return ServerTime.format("yyyy-MM-dd HH:mm:ss", millis);
    }
}
