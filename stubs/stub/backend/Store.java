/*
 * Stand-in for the backend's database (the real backend is not available): the in-memory state
 * behind stub.backend.BackendServer - companies (bp), departments, roles, users, staff, sessions,
 * SMS codes, menus, launch images, app versions, stored files, and the IM chats with their
 * messages. Endpoints read and write it; the server runs every endpoint while holding this
 * object's lock. seeded() builds the small company the app starts with.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

    /** An enterprise ("bp"). */
    public static final class Company {
        public long bpId;
        public String bpName;
        public int bpType = 1;
        public String industry;
        public String corpType;
        public String bpLogo;
        public String domain;
        public String createTime;
        public long primaryAdminUserId;
        public int showRosterName = 1;
        public int source = 1;
        public int state = 1;
        /** Enterprise certification passed (CorpAuthStateBean.state). */
        public boolean authenticated = true;
    }

    public static final class Dept {
        public long deptId;
        public long bpId;
        public long parentId;
        public String deptName;
        /** Comma-joined chain of ancestor ids from "0", e.g. "0,1001" for a child of dept 1001. */
        public String parentCode;
        public int deptLevel;
        public int seqNum;
    }

    public static final class Role {
        public long roleId;
        public long bpId;
        public String roleName;
        public int roleType;
        public int isSystem;
    }

    /** A person's account (one per mobile). */
    public static final class User {
        public long userId;
        public String mobile;
        public String password;
        public String nickName;
        public String userFullName;
        public String headPortrait;
        public String email;
        public String userDesc;
        /** A disabled account may not log in (accountStatus "2"). */
        public boolean disabled;
        /** The company chosen last; a login starts there. */
        public Long lastBpId;
        public String createTime;
        /** The "soft password" (security code) guarding sensitive screens; null = not set. */
        public String securityCode;
        /** Real-name certification passed (jim's CorpAuthStateBean.state of getRealNameAuthInfo). */
        public boolean realNameAuthenticated = true;
    }

    /** A device a user logged in on (login DeviceInfoBean); one per user and device type. */
    public static final class Device {
        public String id;
        public long userId;
        public String deviceIp;
        public String deviceName;
        public String deviceSystem;
        /** 1 PC, 2 phone (RequestSaveDeviceParams defaults to 2). */
        public int deviceType;
        public String loginDate;
        public String logoutData;
        /** 1 logged in, 0 logged out. */
        public int status;
    }

    /** A user's membership in a company. The app writes a staff id as bpId + "_" + userId. */
    public static final class Staff {
        public long bpId;
        public long userId;
        public String staffName;
        public String staffCode;
        public String position;
        public String bpEmail;
        public String joinDate;
        /** -1 not joined ... 6 regular user (GetStaffIdResBean.state). */
        public int state = 6;
        public List<Long> deptIds = new ArrayList<>();
        public List<Long> roleIds = new ArrayList<>();

        public String staffId() {
            return bpId + "_" + userId;
        }
    }

    /** One logged-in client. */
    public static final class Session {
        public long userId;
        public Long bpId;
        public String loginToken;
        public String accessToken;
        public String refreshToken;
        public String authorization;
        /** The plain key handed out at login (its RSA form went to the app as encryptKey). */
        public String encryptKey;
        public long createdAt = System.currentTimeMillis();
    }

    public static final class SmsCode {
        public String mobile;
        public String code;
        public String purpose;
        public long sentAt;
    }

    /** A bottom-bar / more-page menu entry of a company (bop MainMenuBean). */
    public static final class Menu {
        public String menuId;
        public long bpId;
        public String name;
        public String actionKey;
        public int sort;
        public String menuIcon;
        public String appUrl;
        public String pcUrl;
        public String appId;
        public String ruleId;
        public String ruleName;
    }

    /** A launch (splash) image; bpId null = for everyone. Times are epoch millis as text. */
    public static final class LaunchImage {
        public String imgId;
        public Long bpId;
        public String imgUrl;
        public int imgType;
        /** Path under the server's "file" folder, starting with "/". */
        public String imgFile;
        public String imgDesc;
        public String startShowTime;
        public String endShowTime;
    }

    /** A published app build (bop AppVersionBean). */
    public static final class AppVersion {
        public String id;
        public String createTime;
        public String isMandatoryUpdate = "0";
        public String latestVersionNumber;
        public String publishingSystem;
        public String updateContent;
        public String downloadLink;
        public int buildNumber;
        public String isUpdatePermissions = "1";
        public String isUpload = "1";
        public String downloadType = "1";
    }

    /** A stored file: bytes and content type. */
    public static final class StoredFile {
        public final byte[] bytes;
        public final String contentType;

        public StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    public final Map<Long, Company> companies = new LinkedHashMap<>();
    public final Map<Long, Dept> depts = new LinkedHashMap<>();
    public final Map<Long, Role> roles = new LinkedHashMap<>();
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final List<Staff> staff = new ArrayList<>();
    public final List<Session> sessions = new ArrayList<>();
    public final List<Device> devices = new ArrayList<>();
    /** The latest code sent to each mobile. */
    public final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    /** Every SMS sent, oldest first. */
    public final List<SmsCode> smsLog = new ArrayList<>();
    /**
     * An IM chat (jim ImConfig.ChatConfig): type 0 = a single chat between two users, type 1 = a
     * group. The app names a single chat after the other member.
     */
    public static final class Chat {
        public String chatId;
        public int type;
        /** Groups: 0 company group (jim's default); single chats: 0. */
        public int groupType;
        /** A group's name; null for single chats. */
        public String name;
        /** The company a chat belongs to (chatCfg.ownerId); null = none. */
        public Long bpId;
        /** The group master (role 2); 0 for single chats. */
        public long masterUserId;
        /** 0 normal, 1 disbanded (CHAT_STATE_*). */
        public int status;
        public long createTime = System.currentTimeMillis();
        public final List<Long> members = new ArrayList<>();
        /** Each member's read cursor: the mid read up to (readChat). */
        public final Map<Long, String> readCursors = new LinkedHashMap<>();
        // IM chat jobs (stub.backend.ChatSetEndpoints): each member's chat settings, the group's admins
        /** Members who put the chat on top, with the time they did (topChat). */
        public final Map<Long, Long> topTimes = new LinkedHashMap<>();
        /** Members who muted it (openNotify: do not disturb, notifyStatus 1). */
        public final Set<Long> muted = new LinkedHashSet<>();
        /** A group's admins (role 1, addAdmin). */
        public final Set<Long> admins = new LinkedHashSet<>();
        /** Each member's removal of it from their list or clearing of its records: only later messages show. */
        public final Map<Long, Long> memoryLines = new LinkedHashMap<>();
        /** The mids withdrawn by their senders (withdraw). */
        public final Set<String> withdrawn = new LinkedHashSet<>();
        /** A group's announcements as GroupAnnouncementDetailBean JSON, oldest first (AnnouncementEndpoints). */
        public final List<JsonObject> announcements = new ArrayList<>();
        // ChatEndpoints: each member's chat background, the group's own picture
        /** Each member's background of the chat (updateChatBackImg: a built-in image's id or an uploaded key). */
        public final Map<Long, String> backImgs = new LinkedHashMap<>();
        /** The picture list a member set for the group (updateChatPic, MessageChatCfgPicBean JSON); null: the members' heads. */
        public String pic;
        /** Cloud disk files (objectIds) members saved to the chat's files (transFile). */
        public final List<String> savedFiles = new ArrayList<>();
    }

    /**
     * One message of a chat as the IM server relays it: the frame {header, body} the sender's app
     * built (SenderSendMsg) with the server's time and order in the header.
     */
    public static final class ChatMessage {
        public String mid;
        public String chatId;
        public long senderUserId;
        /** "sendMsg" or "replyMsg". */
        public String action;
        /** The message type of the body (0 text). */
        public int type;
        /** body.data: the text of a text message. */
        public String data;
        /** Server time, epoch millis. */
        public long time;
        /** Server order: 13-digit millis text, rising within the server, so text order is time order. */
        public String order;
        /** The mid of the chat's message before this one; "" for the first. */
        public String preMid;
        public JsonObject header;
        public JsonObject body;
        /** Users who reported it read (reportMsgRead, or a readChat cursor at or past it). */
        public final Set<Long> readers = new LinkedHashSet<>();
        /** Users it reached over an open IM connection; the others get it at their next IM login. */
        public final Set<Long> deliveredTo = new LinkedHashSet<>();

        /** The frame as sent to the members. */
        public JsonObject frame() {
            JsonObject root = new JsonObject();
            root.add("header", header.deepCopy());
            root.add("body", body.deepCopy());
            return root;
        }
    }

    public final List<Menu> menus = new ArrayList<>();
    public final List<LaunchImage> launchImages = new ArrayList<>();
    public final List<AppVersion> appVersions = new ArrayList<>();
    /** PC login QR codes a user has authorized: codeUid -> staffId. */
    public final Map<String, String> scanLogins = new LinkedHashMap<>();
    /** Files by path (starting with "/"), served under the "file" folder. */
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    public final Map<String, Chat> chats = new LinkedHashMap<>();
    /** Every chat message, in server order. */
    public final List<ChatMessage> chatMessages = new ArrayList<>();

    // IM reminders (stub.backend.ReminderEndpoints): reminders sent in chats, oldest first
    public final List<Reminder> reminders = new ArrayList<>();

    public static final class Reminder {
        public String reminderId;
        public String chatId;
        /** The mid of the chat message it came as. */
        public String mid;
        public long senderUserId;
        public String text;
        public long time;
        /** The addReminder frame as the members got it. */
        public JsonObject frame;
        /** Its receivers {uid, name, url} (body.to). */
        public final List<JsonObject> to = new ArrayList<>();
        /** Receivers who reported it read, with the time they did. */
        public final Map<Long, Long> readTimes = new LinkedHashMap<>();
        /** Replies as ReminderReplyBean JSON, oldest first. */
        public final List<JsonObject> replies = new ArrayList<>();
        /** Users who deleted it (the sender's deletion removes it for all). */
        public final Set<Long> deletedBy = new LinkedHashSet<>();
    }

    // contacts (address): smart phone calls each company has paid for (bpId -> calls left); none unless a test pays
    public final Map<Long, Integer> smartCallBalance = new LinkedHashMap<>();

    private long lastOrder;

    private final AtomicLong nextId = new AtomicLong(90000);

    /** A new id, unique in this store. */
    public long newId() {
        return nextId.incrementAndGet();
    }

    // ---- look-ups -------------------------------------------------------------------------

    public User userByMobile(String mobile) {
        if (mobile == null) {
            return null;
        }
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    public User user(long userId) {
        return users.get(userId);
    }

    public Staff staff(long bpId, long userId) {
        for (Staff s : staff) {
            if (s.bpId == bpId && s.userId == userId) {
                return s;
            }
        }
        return null;
    }

    /** The staff of a staff id "bpId_userId", or null. */
    public Staff staffById(String staffId) {
        if (staffId == null) {
            return null;
        }
        int cut = staffId.indexOf('_');
        if (cut <= 0) {
            return null;
        }
        try {
            return staff(Long.parseLong(staffId.substring(0, cut)), Long.parseLong(staffId.substring(cut + 1)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public List<Staff> staffOfUser(long userId) {
        List<Staff> out = new ArrayList<>();
        for (Staff s : staff) {
            if (s.userId == userId) {
                out.add(s);
            }
        }
        return out;
    }

    public List<Staff> staffOfCompany(long bpId) {
        List<Staff> out = new ArrayList<>();
        for (Staff s : staff) {
            if (s.bpId == bpId) {
                out.add(s);
            }
        }
        return out;
    }

    public List<Company> companiesOfUser(long userId) {
        List<Company> out = new ArrayList<>();
        for (Staff s : staffOfUser(userId)) {
            Company c = companies.get(s.bpId);
            if (c != null) {
                out.add(c);
            }
        }
        return out;
    }

    public List<Dept> deptsOfCompany(long bpId) {
        List<Dept> out = new ArrayList<>();
        for (Dept d : depts.values()) {
            if (d.bpId == bpId) {
                out.add(d);
            }
        }
        return out;
    }

    /** Department names from the top down, joined with "/". */
    public String deptFullName(Dept dept) {
        StringBuilder sb = new StringBuilder(dept.deptName);
        Dept parent = depts.get(dept.parentId);
        while (parent != null) {
            sb.insert(0, parent.deptName + "/");
            parent = depts.get(parent.parentId);
        }
        return sb.toString();
    }

    public List<Menu> menusOfCompany(long bpId) {
        List<Menu> out = new ArrayList<>();
        for (Menu m : menus) {
            if (m.bpId == bpId) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Integer.compare(a.sort, b.sort));
        return out;
    }

    public Device device(long userId, int deviceType) {
        for (Device d : devices) {
            if (d.userId == userId && d.deviceType == deviceType) {
                return d;
            }
        }
        return null;
    }

    /** Removes an account with its memberships, sessions and devices. */
    public void removeUser(long userId) {
        users.remove(userId);
        staff.removeIf(s -> s.userId == userId);
        sessions.removeIf(s -> s.userId == userId);
        devices.removeIf(d -> d.userId == userId);
    }

    public Session sessionByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Session s : sessions) {
            if (token.equals(s.accessToken) || token.equals(s.loginToken) || token.equals(s.authorization)) {
                return s;
            }
        }
        return null;
    }

    public Session sessionByRefreshToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Session s : sessions) {
            if (token.equals(s.refreshToken)) {
                return s;
            }
        }
        return null;
    }

    public Chat chat(String chatId) {
        return chatId == null ? null : chats.get(chatId);
    }

    /** The single chat (type 0) of two users, or null; a user's chat with themself has them as its one member. */
    public Chat singleChat(long userA, long userB) {
        int size = userA == userB ? 1 : 2;
        for (Chat c : chats.values()) {
            if (c.type == 0 && c.members.size() == size && c.members.contains(userA) && c.members.contains(userB)) {
                return c;
            }
        }
        return null;
    }

    /** The chats a user is a member of, oldest first. */
    public List<Chat> chatsOfUser(long userId) {
        List<Chat> out = new ArrayList<>();
        for (Chat c : chats.values()) {
            if (c.members.contains(userId)) {
                out.add(c);
            }
        }
        return out;
    }

    /** A chat's messages, oldest first. */
    public List<ChatMessage> messagesOfChat(String chatId) {
        List<ChatMessage> out = new ArrayList<>();
        for (ChatMessage m : chatMessages) {
            if (m.chatId.equals(chatId)) {
                out.add(m);
            }
        }
        return out;
    }

    public ChatMessage chatMessage(String mid) {
        if (mid == null) {
            return null;
        }
        for (ChatMessage m : chatMessages) {
            if (mid.equals(m.mid)) {
                return m;
            }
        }
        return null;
    }

    /** A chat's messages from others after the user's read cursor. */
    public int unreadCount(Chat chat, long userId) {
        List<ChatMessage> messages = messagesOfChat(chat.chatId);
        ChatMessage cursor = chatMessage(chat.readCursors.get(userId));
        int count = 0;
        for (ChatMessage m : messages) {
            boolean afterCursor = cursor == null || m.order.compareTo(cursor.order) > 0;
            if (afterCursor && m.senderUserId != userId && !m.readers.contains(userId)) {
                count++;
            }
        }
        return count;
    }

    /** The next message order: now in millis, above every order given before, as 13-digit text. */
    public String nextOrder() {
        long now = Math.max(System.currentTimeMillis(), lastOrder + 1);
        lastOrder = now;
        return String.format("%013d", now);
    }

    // ---- attendance: the rule, shift and place of a company, clock-ins, Wi-Fi points

    /** A company's attendance rule with its one shift and clock-in place. */
    public static final class AttRule {
        public String ruleId;
        public long bpId;
        public String ruleName;
        /** "fixed" (a shift), "free" or "schedule" (a shift a day, scheduled or chosen by the member). */
        public String attType = "fixed";
        /** On a "schedule" rule: members without a shift that day choose one of the rule's shifts. */
        public boolean enableOptionalShift;
        /** On a "schedule" rule: the shift of a member's day, by "userId/yyyy-MM-dd". */
        public final Map<String, String> schedules = new LinkedHashMap<>();
        /** How one may clock in: "gps", "wifi", "machine", comma-joined. */
        public String clockInTypes = "gps,wifi";
        public boolean needPhoto;
        public boolean enableOutside;
        public boolean outsideNeedRemark;
        public boolean outsideNeedPhoto;
        public boolean enableLateRemark;
        public boolean enableMoodSetting;
        /** Remedy clock-ins (补卡): allowed, limited past a number of times, and that number. */
        public boolean allowedRemedy;
        public boolean remedyLimitTimes;
        public int remedyDayCount;
        /** Legacy attendance's quick clock-in: the on-duty clock-in made by itself in range before the shift. */
        public boolean enableSpeedPunch;
        public String shiftId;
        public String shiftName;
        /** The shift's on and off times, "HH:mm". */
        public String clockOnTime;
        public String clockOffTime;
        public int lateOnMins;
        public int earlyOffMins;
        public String placeName;
        public double latitude;
        public double longitude;
        /** Radius of the place in metres. */
        public int addrScope;
        public final List<AttWifi> wifis = new ArrayList<>();
    }

    /** A Wi-Fi clock-in point of a rule. */
    public static final class AttWifi {
        public String modeId;
        public String name;
        public String macAddress;
    }

    /** One clock-in (RequestClockBean) as the server keeps it. */
    public static final class AttRecord {
        public String recordId;
        public long bpId;
        public long userId;
        public String attDate;
        public String clockTime;
        public int clockType;
        public int attMode;
        public int workOrder;
        public String address;
        public String longitude;
        public String latitude;
        public String wifiName;
        public String deviceCode;
        public boolean outClock;
        public boolean photoClock;
        public String photoUrls;
        public String remark;
        /** 0 on time, 1 late, 4 early leave (as the app's clock list reads it; 3 there is a missed clock). */
        public int clockStatus;
    }

    public final Map<Long, AttRule> attRules = new LinkedHashMap<>();
    /** Rules members keep in place of their company's, by userId. */
    public final Map<Long, AttRule> attMemberRules = new LinkedHashMap<>();
    public final List<AttRecord> attRecords = new ArrayList<>();
    /** Devices the app registered for clock-ins (RequestSaveDevice), by user. */
    public final Map<Long, JsonObject> attDevices = new LinkedHashMap<>();
    /** Monthly attendance sheets (VoucherDetailBean) waiting for a user's confirmation, by user. */
    public final Map<Long, JsonObject> attSheets = new LinkedHashMap<>();
    /** The mood a user gave on a day, by userId + "/" + attDate (MoodInfoBean). */
    public final Map<String, JsonObject> attMoods = new LinkedHashMap<>();

    public AttRule addAttRule(long bpId, String name, String shiftName, String on, String off,
                              String placeName, double latitude, double longitude, int scope) {
        AttRule r = new AttRule();
        r.ruleId = "rule" + bpId;
        r.bpId = bpId;
        r.ruleName = name;
        r.shiftId = "shift" + bpId;
        r.shiftName = shiftName;
        r.clockOnTime = on;
        r.clockOffTime = off;
        r.placeName = placeName;
        r.latitude = latitude;
        r.longitude = longitude;
        r.addrScope = scope;
        attRules.put(bpId, r);
        return r;
    }

    public AttRule attRuleById(String ruleId) {
        for (AttRule r : attRules.values()) {
            if (r.ruleId.equals(ruleId)) {
                return r;
            }
        }
        return null;
    }

    /** A user's clock-ins in a company on a day ("yyyy-MM-dd"), oldest first. */
    public List<AttRecord> attRecordsOf(long bpId, long userId, String attDate) {
        List<AttRecord> out = new ArrayList<>();
        for (AttRecord r : attRecords) {
            if (r.bpId == bpId && r.userId == userId && r.attDate.equals(attDate)) {
                out.add(r);
            }
        }
        return out;
    }

    // ---- outside sign-in: sign-ins away from the office, customers to visit

    /** One outside sign-in (RequestSignOutsideSave) as the server keeps it. */
    public static final class OutCheck {
        public String checkId;
        public long bpId;
        public long userId;
        public String visitObjectId;
        public String visitObject;
        public String checkAddress;
        public String checkAddressDetail;
        /** "longitude,latitude". */
        public String geographic;
        public String company;
        public String remark;
        public int checkType;
        /** "yyyy-MM-dd HH:mm:ss". */
        public String checkTime;
        /** The photos' upload keys and original names ({fileName, orgFileName}). */
        public final List<String[]> imgList = new ArrayList<>();
    }

    /** A company's customer one may visit (crm/customer/getStaffCustomers). */
    public static final class Customer {
        public String recordId;
        public long bpId;
        public String clientName;

        Customer(String recordId, long bpId, String clientName) {
            this.recordId = recordId;
            this.bpId = bpId;
            this.clientName = clientName;
        }
    }

    public final List<OutCheck> outChecks = new ArrayList<>();
    public final List<Customer> customers = new ArrayList<>(java.util.Arrays.asList(
            new Customer("cust1", 10001, "华东机电有限公司"), new Customer("cust2", 10001, "北方物流集团"),
            new Customer("cust3", 10001, "华北电子商城")));

    // ---- notices, work reports, AI chats, old approvals, meetings --------------------------

    /** A notice ("news item") published to some staff of a company; status 2 = published. */
    public static final class Notice {
        public String newsId;
        public long bpId;
        public String title;
        public String content;
        /** JSON array of {fileName, fileUrl}, as the app's NoticeDetailEntity.attachment. */
        public String attachment;
        public String publishName;
        public String publishTime;
        public int status = 2;
        public final List<String> receivers = new ArrayList<>();
        public final Set<String> readers = new LinkedHashSet<>();
    }

    /** A question or answer of a user's AI chat. */
    public static final class GptChat {
        public String chatId;
        public long userId;
        public long bpId;
        public String bizType;
        /** "question" or "answer". */
        public String chatType;
        public String chatContent;
        public String createTime;
    }

    /** A meeting-room booking with its attendees (staff ids) and who has signed in. */
    public static final class Meeting {
        public String appointmentId;
        public String meetingName;
        public String roomName;
        public String startTime;
        public String endTime;
        public final List<String> attendees = new ArrayList<>();
        public final Set<String> signed = new LinkedHashSet<>();
    }

    public final Map<String, Notice> notices = new LinkedHashMap<>();
    public final List<GptChat> gptChats = new ArrayList<>();
    public final Map<String, Meeting> meetings = new LinkedHashMap<>();
    /** Work reports of a staff id: {to submit, to fill in late, received unread}. */
    public final Map<String, int[]> reportCounts = new LinkedHashMap<>();
    /** Approval tasks waiting for a staff id in the old approval system. */
    public final Map<String, Integer> waitingTasks = new LinkedHashMap<>();

    public synchronized Notice addNotice(long bpId, String title, String content, String publishName, String publishTime,
                                         List<String> receiverStaffIds) {
        Notice n = new Notice();
        n.newsId = String.valueOf(newId());
        n.bpId = bpId;
        n.title = title;
        n.content = content;
        n.publishName = publishName;
        n.publishTime = publishTime;
        n.receivers.addAll(receiverStaffIds);
        notices.put(n.newsId, n);
        return n;
    }

    public synchronized Meeting addMeeting(String meetingName, String roomName, String startTime, String endTime,
                                           List<String> attendeeStaffIds) {
        Meeting m = new Meeting();
        m.appointmentId = String.valueOf(newId());
        m.meetingName = meetingName;
        m.roomName = roomName;
        m.startTime = startTime;
        m.endTime = endTime;
        m.attendees.addAll(attendeeStaffIds);
        meetings.put(m.appointmentId, m);
        return m;
    }

    /** The office data the seeded company starts with. */
    void seedOffice() {
        List<String> all = new ArrayList<>();
        for (Staff st : staffOfCompany(10001)) {
            all.add(st.staffId());
        }
        addNotice(10001, "关于元旦放假的通知", "<p>元旦放假一天，1月1日休息。</p>", "张伟", "2024-12-28 09:30:00", all);
        addNotice(10001, "年度总结会安排", "<p>周五下午三点在一号会议室召开年度总结会。</p>", "李娜", "2024-12-25 14:00:00", all);
        reportCounts.put("10001_50002", new int[]{1, 2, 3});
        waitingTasks.put("10001_50002", 4);
        addMeeting("产品评审会", "一号会议室", "2024-12-30 10:00", "2024-12-30 11:00", all);
    }

    // ---- building -------------------------------------------------------------------------

    public Company addCompany(long bpId, String name, String industry, String corpType, long adminUserId) {
        Company c = new Company();
        c.bpId = bpId;
        c.bpName = name;
        c.industry = industry;
        c.corpType = corpType;
        c.domain = "bp" + bpId;
        c.createTime = "2023-03-01 09:00:00";
        c.primaryAdminUserId = adminUserId;
        companies.put(bpId, c);
        return c;
    }

    public Dept addDept(long deptId, long bpId, long parentId, String name) {
        Dept d = new Dept();
        d.deptId = deptId;
        d.bpId = bpId;
        d.parentId = parentId;
        d.deptName = name;
        Dept parent = depts.get(parentId);
        d.parentCode = parent == null ? "0" : parent.parentCode + "," + parentId;
        d.deptLevel = parent == null ? 1 : parent.deptLevel + 1;
        d.seqNum = deptsOfCompany(bpId).size() + 1;
        depts.put(deptId, d);
        return d;
    }

    public Role addRole(long roleId, long bpId, String name, int roleType, int isSystem) {
        Role r = new Role();
        r.roleId = roleId;
        r.bpId = bpId;
        r.roleName = name;
        r.roleType = roleType;
        r.isSystem = isSystem;
        roles.put(roleId, r);
        return r;
    }

    public User addUser(long userId, String mobile, String password, String fullName, String nickName) {
        User u = new User();
        u.userId = userId;
        u.mobile = mobile;
        u.password = password;
        u.userFullName = fullName;
        u.nickName = nickName;
        u.email = "u" + userId + "@example.com";
        u.createTime = "2023-03-01 09:00:00";
        users.put(userId, u);
        return u;
    }

    public Staff addStaff(long bpId, long userId, String staffCode, String position, long deptId, long roleId) {
        Staff s = new Staff();
        s.bpId = bpId;
        s.userId = userId;
        User u = users.get(userId);
        s.staffName = u == null ? null : u.userFullName;
        s.staffCode = staffCode;
        s.position = position;
        Company c = companies.get(bpId);
        s.bpEmail = staffCode.toLowerCase() + "@" + (c == null ? "example" : c.domain) + ".example.com";
        s.joinDate = "2023-03-01";
        s.deptIds.add(deptId);
        s.roleIds.add(roleId);
        staff.add(s);
        return s;
    }

    public Menu addMenu(long bpId, String name, String actionKey, int sort) {
        Menu m = new Menu();
        m.menuId = String.valueOf(newId());
        m.bpId = bpId;
        m.name = name;
        m.actionKey = actionKey;
        m.sort = sort;
        menus.add(m);
        return m;
    }

    /** The single chat of two users (or a user's chat with themself), made when they have none yet. */
    public Chat addSingleChat(long userA, long userB) {
        Chat c = singleChat(userA, userB);
        if (c != null) {
            return c;
        }
        c = new Chat();
        c.chatId = String.valueOf(newId());
        c.type = 0;
        c.members.add(userA);
        if (userB != userA) {
            c.members.add(userB);
        }
        chats.put(c.chatId, c);
        return c;
    }

    /** A group chat (type 1, groupType 0) of a company; the master is its first member. */
    public Chat addGroupChat(String name, Long bpId, long masterUserId, List<Long> memberIds) {
        Chat c = new Chat();
        c.chatId = String.valueOf(newId());
        c.type = 1;
        c.groupType = 0;
        c.name = name;
        c.bpId = bpId;
        c.masterUserId = masterUserId;
        c.members.add(masterUserId);
        for (Long id : memberIds) {
            if (!c.members.contains(id)) {
                c.members.add(id);
            }
        }
        chats.put(c.chatId, c);
        return c;
    }

    // ---- meal ordering (orderfood): canteen meal times, their days, staff orders --------------

    /** A meal time of a company's canteen (foodModel), with the set meals on offer. */
    public static final class FoodModel {
        public long bpId;
        public int foodModelId;
        public String foodModelName;
        /** 0 breakfast, 1 lunch, 2 dinner, 3 night snack. */
        public int foodState;
        public String startTime;
        public String endTime;
        public String takeFoodStartTime;
        public String takeFoodEndTime;
        public final List<SetMeal> setMeals = new ArrayList<>();
    }

    public static final class SetMeal {
        public int foodSetMealId;
        public String mealName;
        public String mealContent;
    }

    /** One day of a meal time (foodGroup): orders are placed on it; a manager opens its meal and notifies pickup. */
    public static final class FoodGroup {
        public int foodGroupId;
        public FoodModel model;
        public java.time.LocalDate date;
        /** The manager started handing out the meal (its pickup code exists). */
        public boolean mealStarted;
        /** How many times the staff were told to pick up. */
        public int notified;
    }

    /** One staff member's order on a food group. */
    public static final class FoodRecord {
        public int foodRecordId;
        public FoodGroup group;
        public String staffId;
        public int foodSetMealId;
        public boolean cancelled;
        /** Who picked it up (the staff member or someone for them); null = not yet. */
        public String takeStaffId;
        public String takeTime;
        public int foodFeedbackId;
        public int star;
        public String feedback;
    }

    public final List<FoodModel> foodModels = new ArrayList<>();
    public final List<FoodGroup> foodGroups = new ArrayList<>();
    public final List<FoodRecord> foodRecords = new ArrayList<>();

    public FoodModel addFoodModel(long bpId, int id, String name, int foodState, String start, String end, String takeStart, String takeEnd) {
        FoodModel m = new FoodModel();
        m.bpId = bpId;
        m.foodModelId = id;
        m.foodModelName = name;
        m.foodState = foodState;
        m.startTime = start;
        m.endTime = end;
        m.takeFoodStartTime = takeStart;
        m.takeFoodEndTime = takeEnd;
        foodModels.add(m);
        return m;
    }

    public SetMeal addSetMeal(FoodModel model, int id, String name, String content) {
        SetMeal meal = new SetMeal();
        meal.foodSetMealId = id;
        meal.mealName = name;
        meal.mealContent = content;
        model.setMeals.add(meal);
        return meal;
    }

    /** The model's day dayOffset days from today (0 today, 1 tomorrow, -3 three days ago); its id is model id * 100 + 50 + offset. */
    public FoodGroup foodGroup(FoodModel model, int dayOffset) {
        int id = model.foodModelId * 100 + 50 + dayOffset;
        for (FoodGroup g : foodGroups) {
            if (g.foodGroupId == id) {
                return g;
            }
        }
        FoodGroup g = new FoodGroup();
        g.foodGroupId = id;
        g.model = model;
        g.date = java.time.LocalDate.now().plusDays(dayOffset);
        foodGroups.add(g);
        return g;
    }

    public FoodGroup foodGroupById(int foodGroupId) {
        for (FoodGroup g : foodGroups) {
            if (g.foodGroupId == foodGroupId) {
                return g;
            }
        }
        return null;
    }

    public FoodRecord foodRecord(int foodRecordId) {
        for (FoodRecord r : foodRecords) {
            if (r.foodRecordId == foodRecordId) {
                return r;
            }
        }
        return null;
    }

    /** The staff member's live (not cancelled) order on a food group, or null. */
    public FoodRecord foodOrderOf(String staffId, FoodGroup group) {
        for (FoodRecord r : foodRecords) {
            if (r.group == group && !r.cancelled && r.staffId.equals(staffId)) {
                return r;
            }
        }
        return null;
    }

    public FoodRecord addFoodOrder(FoodGroup group, String staffId, int foodSetMealId) {
        FoodRecord r = new FoodRecord();
        r.foodRecordId = (int) newId();
        r.group = group;
        r.staffId = staffId;
        r.foodSetMealId = foodSetMealId;
        foodRecords.add(r);
        return r;
    }

    /** The canteen of 星河科技: an overtime dinner with two set meals and a night snack with one, today and tomorrow. */
    static void seedCanteen(Store s) {
        FoodModel dinner = s.addFoodModel(10001, 101, "加班晚餐", 2, "16:00:00", "18:00:00", "18:30:00", "20:00:00");
        s.addSetMeal(dinner, 301, "红烧肉套餐", "红烧肉、清炒时蔬、米饭");
        s.addSetMeal(dinner, 302, "鸡腿套餐", "香煎鸡腿、番茄炒蛋、米饭");
        FoodModel snack = s.addFoodModel(10001, 102, "加班夜宵", 3, "19:00:00", "21:00:00", "21:30:00", "23:00:00");
        s.addSetMeal(snack, 303, "牛肉面", "牛肉面一碗");
        for (FoodModel m : new FoodModel[]{dinner, snack}) {
            s.foodGroup(m, 0);
            s.foodGroup(m, 1);
        }
        // Earlier orders of 李娜: one picked up three days ago, one left twenty days ago.
        FoodRecord taken = s.addFoodOrder(s.foodGroup(dinner, -3), "10001_50002", 301);
        taken.takeStaffId = "10001_50002";
        taken.takeTime = s.foodGroup(dinner, -3).date + " 18:40:00";
        s.addFoodOrder(s.foodGroup(snack, -20), "10001_50002", 303);
    }

    // ---- workbench and tasks -------------------------------------------------------------

    /** A workbench app of a company (the app's WorkPojo); groupId null = an app in no group. */
    public static final class App {
        public String appId;
        public long bpId;
        public String name;
        /** 1 a native module named by actionKey, 2 approval templates, 3 a process, 4 a light app, 5 a light-app form. */
        public int appType = 1;
        public String icon;
        public String appUrl;
        public String actionKey;
        public String groupId;
        public int sort;
    }

    /** A group of workbench apps (the app's WorkGroupPojo). */
    public static final class AppGroup {
        public String groupId;
        public long bpId;
        public String name;
        public int sort;
    }

    /** A card on a company's workbench (WorkBenchBoardPojo); operatBoardId names the card module (10005 approvals). */
    public static final class AppBoard {
        public String id;
        public long bpId;
        public long operatBoardId;
        public String name;
        public int status = 1;
        public int sort;
    }

    public final List<App> apps = new ArrayList<>();
    public final List<AppGroup> appGroups = new ArrayList<>();
    public final List<AppBoard> appBoards = new ArrayList<>();
    /** Each staff's favourite apps (staffId "bpId_userId" -> appIds), in the order added. */
    public final Map<String, List<String>> favouriteApps = new LinkedHashMap<>();

    public AppGroup addAppGroup(long bpId, String name) {
        AppGroup g = new AppGroup();
        g.groupId = String.valueOf(newId());
        g.bpId = bpId;
        g.name = name;
        g.sort = appGroups.size() + 1;
        appGroups.add(g);
        return g;
    }

    public App addApp(long bpId, AppGroup group, String name, String actionKey, String appUrl) {
        App a = new App();
        a.appId = String.valueOf(newId());
        a.bpId = bpId;
        a.groupId = group == null ? null : group.groupId;
        a.name = name;
        a.actionKey = actionKey;
        a.appUrl = appUrl;
        a.sort = apps.size() + 1;
        apps.add(a);
        return a;
    }

    public App app(long bpId, String appId) {
        for (App a : apps) {
            if (a.bpId == bpId && a.appId.equals(appId)) {
                return a;
            }
        }
        return null;
    }

    public AppBoard addAppBoard(long bpId, long operatBoardId, String name) {
        AppBoard b = new AppBoard();
        b.id = String.valueOf(newId());
        b.bpId = bpId;
        b.operatBoardId = operatBoardId;
        b.name = name;
        b.sort = appBoards.size() + 1;
        appBoards.add(b);
        return b;
    }

    /**
     * A task (the app's WorkPojo): its creator and participants by staff id, each with their own status
     * (1 open, 10 finished); the creator is a participant too.
     */
    public static final class Task {
        public String taskIntanceId;
        public long bpId;
        public String creatorStaffId;
        public String taskContent;
        public String expirationTime;
        public String remindTime;
        public int repeatType = 1;
        public String endRepeatDate;
        public String createTime;
        public long createdAt;
        public long updatedAt;
        public final Map<String, Integer> participants = new LinkedHashMap<>();
    }

    public final List<Task> tasks = new ArrayList<>();

    public Task task(String taskIntanceId) {
        for (Task t : tasks) {
            if (t.taskIntanceId.equals(taskIntanceId)) {
                return t;
            }
        }
        return null;
    }

    /** Seeds a company's workbench: apps whose actionKeys name the modules they open, in groups, and the approvals card. */
    void seedWorkbench(long bpId) {
        AppGroup office = addAppGroup(bpId, "协同办公");
        addApp(bpId, office, "公告", "news", null);
        addApp(bpId, office, "智能审批", "approvalNew", null);
        addApp(bpId, office, "日志", "newLogBook", null);
        addApp(bpId, office, "智能会议", "orderMeet", null);
        addApp(bpId, office, "文档管理", "documentManagement", "https://docs.example.com/home");
        addApp(bpId, office, "轻应用", "lightApp", null);
        AppGroup staffGroup = addAppGroup(bpId, "人事行政");
        addApp(bpId, staffGroup, "考勤打卡", "attendance", null);
        addApp(bpId, staffGroup, "智能考勤", "attendanceV2", null);
        addApp(bpId, staffGroup, "外出签到", "signoutside", null);
        addApp(bpId, staffGroup, "工资条", "intelligentCompensationslip", null);
        addApp(bpId, staffGroup, "智能人事", "intelligentPersonnel", null);
        addApp(bpId, staffGroup, "订餐管理", "OrderAMeal", null);
        addApp(bpId, null, "客户拜访", "customerVisit", null);
        addAppBoard(bpId, 10005, "企业审批");
    }

    // --- approve (approvals and light apps): processes with their form and flow, and the instances started ---

    /** An approval a company offers: its form (the app's defineJson list, as JSON) and the approvers of each node. */
    public static final class ApproveProcess {
        public String processId;
        public long bpId;
        public String name;
        public String groupId;
        public String groupName;
        public String formDefineId;
        public com.google.gson.JsonArray formItems = new com.google.gson.JsonArray();
        public final List<String> nodeNames = new ArrayList<>();
        public final List<Long> nodeApprovers = new ArrayList<>();
    }

    /** An approval started: the form values sent and where its flow stands (status 1 underway, 3 passed, 5 refused). */
    public static final class ApproveInstance {
        public String instId;
        public String processId;
        public long bpId;
        public long originatorUserId;
        public String deptId;
        public String deptName;
        public String approvalNum;
        public String createTime;
        public com.google.gson.JsonObject record = new com.google.gson.JsonObject();
        public int status = 1;
        /** The node whose approver has it (-1: sent back to its originator, who submits it again). */
        public int nodeIndex;
        /** Its own flow: the process's nodes when it starts, and the signers added on the way. */
        public final List<String> nodeNames = new ArrayList<>();
        public final List<Long> nodeApprovers = new ArrayList<>();
        /** The current approver hung it up: it waits in their hung-up list instead of their to-do. */
        public boolean hungUp;
        /** When it was hung up (ms). */
        public long hungUpTime;
        /** 1 once its originator abolished it, with why. */
        public int extendStatue;
        public String reason;
        /** What was done with it, oldest first, as the detail's flow shows it (operateType, operaterId, ...). */
        public final List<com.google.gson.JsonObject> logs = new ArrayList<>();
        public final List<Long> doneBy = new ArrayList<>();
        /** The users the approval is copied to (their "copied to me" list). */
        public final List<Long> notifyTo = new ArrayList<>();
    }

    /** A light app: form apps (a form definition each) whose records the company's staff keep. */
    public static final class LightApp {
        public String lightAppId;
        public long bpId;
        public String name;
        public String desc;
        public String formTemplateId;
        public String formDefineId;
        public String formName;
        public com.google.gson.JsonArray formItems = new com.google.gson.JsonArray();
        public final List<com.google.gson.JsonObject> records = new ArrayList<>();
    }

    public final List<LightApp> lightApps = new ArrayList<>();
    public final List<ApproveProcess> approveProcesses = new ArrayList<>();
    public final List<ApproveInstance> approveInstances = new ArrayList<>();
    /** Each user's common approvals (processIds), in the order they sorted them. */
    public final Map<Long, List<String>> commonApprovals = new LinkedHashMap<>();

    public ApproveProcess approveProcess(String processId) {
        for (ApproveProcess p : approveProcesses) {
            if (p.processId.equals(processId)) {
                return p;
            }
        }
        return null;
    }

    public ApproveInstance approveInstance(String instId) {
        for (ApproveInstance i : approveInstances) {
            if (i.instId.equals(instId)) {
                return i;
            }
        }
        return null;
    }

    /** A form item of the kind the app's form definition holds. */
    static com.google.gson.JsonObject formItem(String itemId, String type, String label, boolean required) {
        com.google.gson.JsonObject item = new com.google.gson.JsonObject();
        item.addProperty("itemId", itemId);
        item.addProperty("type", type);
        item.addProperty("behavior", "NORMAL");
        item.addProperty("isRequired", required);
        com.google.gson.JsonObject text = new com.google.gson.JsonObject();
        text.addProperty("zh-CN", label);
        item.add("label", text);
        com.google.gson.JsonObject hint = new com.google.gson.JsonObject();
        hint.addProperty("zh-CN", "请输入" + label);
        item.add("placeholder", hint);
        return item;
    }

    void seedApprovals() {
        ApproveProcess p = new ApproveProcess();
        p.processId = "9001";
        p.bpId = 10001;
        p.name = "费用报销";
        p.groupId = "801";
        p.groupName = "财务";
        p.formDefineId = "7001";
        p.formItems.add(formItem("item_reason", "textarea", "报销事由", true));
        p.formItems.add(formItem("item_amount", "number", "报销金额", false));
        p.nodeNames.add("部门主管审批");
        p.nodeApprovers.add(50002L);
        p.nodeNames.add("人事审批");
        p.nodeApprovers.add(50005L);
        approveProcesses.add(p);

        // an approval whose form relates other approvals (费用报销) and records (客户信息) to it
        ApproveProcess use = new ApproveProcess();
        use.processId = "9002";
        use.bpId = 10001;
        use.name = "用款申请";
        use.groupId = "801";
        use.groupName = "财务";
        use.formDefineId = "7002";
        com.google.gson.JsonObject relation = formItem("item_relation_approve", "relation", "关联审批", false);
        relation.addProperty("relationType", "1");
        relation.addProperty("relationFormId", "9001");
        relation.addProperty("processDefineId", "7001");
        relation.addProperty("relationName", "费用报销");
        relation.addProperty("version", 1);
        use.formItems.add(relation);
        relation = formItem("item_relation_form", "relation", "关联表单", false);
        relation.addProperty("relationType", "0");
        relation.addProperty("relationFormId", "6201");
        relation.addProperty("relationName", "客户信息");
        relation.addProperty("version", 1);
        use.formItems.add(relation);
        use.nodeNames.add("部门主管审批");
        use.nodeApprovers.add(50002L);
        approveProcesses.add(use);

        LightApp app = new LightApp();
        app.lightAppId = "6001";
        app.bpId = 10001;
        app.name = "客户登记";
        app.desc = "登记来访客户";
        app.formTemplateId = "6101";
        app.formDefineId = "6201";
        app.formName = "客户信息";
        app.formItems.add(formItem("item_customer", "text", "客户名称", true));
        app.formItems.add(formItem("item_phone", "text", "联系电话", false));
        lightApps.add(app);
    }
    // --- end approve ---

    /** The small company the app starts with; the users and passwords are listed in the report. */
    public static Store seeded() {
        Store s = new Store();

        s.addUser(50001, "13800000001", "zhangwei123", "张伟", "大伟");
        s.addUser(50002, "13800000002", "lina12345", "李娜", "娜娜");
        s.addUser(50003, "13800000003", "wangqiang1", "王强", "强子");
        s.addUser(50004, "13800000004", "liuyang123", "刘洋", "洋洋");
        s.addUser(50005, "13800000005", "chenjing12", "陈静", "静静");
        s.addUser(50006, "13800000006", "zhaolei123", "赵磊", "磊子").disabled = true;
        s.addUser(50007, "13800000007", "sunyue1234", "孙悦", "悦悦");

        s.addCompany(10001, "星河科技有限公司", "互联网", "民营企业", 50001);
        s.addDept(1001, 10001, 0, "星河科技");
        s.addDept(1002, 10001, 1001, "研发部");
        s.addDept(1003, 10001, 1001, "市场部");
        s.addDept(1004, 10001, 1001, "行政人事部");
        s.addDept(1005, 10001, 1002, "移动开发组");
        s.addRole(2001, 10001, "管理员", 1, 1);
        s.addRole(2002, 10001, "普通员工", 2, 1);
        s.addRole(2003, 10001, "部门主管", 3, 0);
        s.addStaff(10001, 50001, "XH001", "总经理", 1001, 2001);
        s.addStaff(10001, 50002, "XH002", "研发经理", 1002, 2003);
        s.addStaff(10001, 50003, "XH003", "Android 工程师", 1005, 2002);
        s.addStaff(10001, 50004, "XH004", "市场专员", 1003, 2002);
        s.addStaff(10001, 50005, "XH005", "人事主管", 1004, 2003);
        s.addStaff(10001, 50006, "XH006", "销售代表", 1003, 2002);

        s.addCompany(10002, "星河物流有限公司", "物流", "民营企业", 50001);
        s.addDept(1101, 10002, 0, "星河物流");
        s.addDept(1102, 10002, 1101, "运营部");
        s.addRole(2101, 10002, "管理员", 1, 1);
        s.addRole(2102, 10002, "普通员工", 2, 1);
        s.addStaff(10002, 50001, "WL001", "董事", 1101, 2101);
        s.addStaff(10002, 50005, "WL002", "运营专员", 1102, 2102);

        s.addMenu(10001, "消息", "IM", 1);
        s.addMenu(10001, "工作台", "workbench", 2);
        s.addMenu(10001, "通讯录", "newAddressBook", 3);
        s.addMenu(10001, "云盘", "cloudDisk", 4);
        s.addMenu(10001, "日程", "schedule", 5);
        s.addMenu(10001, "任务", "task", 6);
        s.addMenu(10002, "消息", "IM", 1);
        s.addMenu(10002, "工作台", "workbench", 2);
        s.addMenu(10002, "通讯录", "newAddressBook", 3);

        s.seedWorkbench(10001); // workbench

        AppVersion v = new AppVersion();
        v.id = String.valueOf(s.newId());
        v.createTime = "2024-01-15 10:00:00";
        v.latestVersionNumber = "1.0";
        v.publishingSystem = "4";
        v.updateContent = "首个版本";
        v.downloadLink = "";
        v.buildNumber = 229;
        v.isUpdatePermissions = "0";
        s.appVersions.add(v);
        s.seedApprovals(); // approve

        // attendance: member 61350 (AttendanceV1Test) keeps a rule of its own with the
        // legacy quick clock-in on; then the seeded company's rule, its 09:00-18:00 shift, its office
        // (300 m around it) and one office Wi-Fi
        AttRule fast = s.addAttRule(10001, "极速考勤组", "常白班", "09:00", "18:00",
                "星河科技大厦", 39.908700, 116.397500, 300);
        fast.ruleId = "rule61350";
        fast.enableSpeedPunch = true;
        s.attMemberRules.put(61350L, fast);
        AttRule rule = s.addAttRule(10001, "研发考勤组", "常白班", "09:00", "18:00",
                "星河科技大厦", 39.908700, 116.397500, 300);
        rule.enableOutside = true;
        AttWifi wifi = new AttWifi();
        wifi.modeId = "wifi" + s.newId();
        wifi.name = "XH-Office";
        wifi.macAddress = "3c:46:d8:1a:2b:01";
        rule.wifis.add(wifi);
        seedCanteen(s); // meal ordering
        return s;
    }

    // ---- red packets (redenvelope) ----------------------------------------------------------

    /** A red packet made by createRedpk (money in cents). */
    public static final class RedPacket {
        public String redpkId;
        public long creator;
        /** 1 personal, 2 lucky draw (random shares), 3 exclusive (singleMoney each to the assigned). */
        public int redpkType;
        public int totalMoney;
        public int totalNum;
        public String description;
        /** Minutes until it expires; 0 = the default of 24 hours. */
        public int expire;
        public final List<Long> assigned = new ArrayList<>();
        public long createTime = System.currentTimeMillis();
        public String payConfig;
        /** Set when Alipay has told the server of its payment. */
        public boolean paid;
        public final List<RedReceipt> receipts = new ArrayList<>();
    }

    /** One member's share of a red packet. */
    public static final class RedReceipt {
        public String receivedId;
        public long receiverId;
        public int money;
        public long time = System.currentTimeMillis();
        public String content;
    }

    public final Map<String, RedPacket> redPackets = new LinkedHashMap<>();
    /** Alipay accounts bound for red packets: userId -> Alipay user id. */
    public final Map<Long, String> alipayBinds = new LinkedHashMap<>();

    // ---- payslips (paystub) ----------------------------------------------------------------

    /** A payslip of one member of a company (paystub JPLMySlipDataBean / the detail's config). */
    public static final class Payslip {
        public int id;
        public long bpId;
        public long userId;
        public int groupId;
        /** The batch's name, e.g. "2026年11月工资". */
        public String name;
        /** The month it pays, yyyyMM. */
        public String time;
        /** 1 not viewed, 2 viewed, 3 confirmed. */
        public int status = 1;
        /** 1 not yet confirmed, 2 confirmed. */
        public int affirm = 1;
        /** 1 a handwritten signature confirms it, 2 a plain confirm, 3 confirmed on opening. */
        public int isSign = 1;
        /** 1 questions may be asked, 2 not. */
        public int feedback = 1;
        /** The rows: name, amount, type (1 = the real pay). */
        public final List<String[]> items = new ArrayList<>();
        /** The signature sent (a data URI), or null. */
        public String sign;
    }

    /** A question asked about a payslip (paystub JPLMyFeedbackBean). */
    public static final class PaystubFeedback {
        public int id;
        public int slipId;
        public long bpId;
        public long userId;
        public String remark;
        public String createdAt;
    }

    /** A member's view password of the payslips and whether this login has unlocked them. */
    public static final class PaystubAccount {
        /** The 4-digit view password (safe code); null = not set. */
        public String viewPwd;
        public boolean unlocked;
    }

    public final Map<Integer, Payslip> payslips = new LinkedHashMap<>();
    public final List<PaystubFeedback> paystubFeedback = new ArrayList<>();
    public final Map<String, PaystubAccount> paystubAccounts = new LinkedHashMap<>();

    public PaystubAccount paystubAccount(long bpId, long userId) {
        return paystubAccounts.computeIfAbsent(bpId + "_" + userId, k -> new PaystubAccount());
    }

    /**
     * A member's payslips, newest first. A member of a seeded company who has none yet gets the
     * last two months' payslips of this year, paid from their staff record.
     */
    public List<Payslip> payslipsOf(long bpId, long userId) {
        List<Payslip> out = new ArrayList<>();
        for (Payslip p : payslips.values()) {
            if (p.bpId == bpId && p.userId == userId) {
                out.add(p);
            }
        }
        if (out.isEmpty() && staff(bpId, userId) != null) {
            java.util.Calendar cal = java.util.Calendar.getInstance();
            int year = cal.get(java.util.Calendar.YEAR);
            int month = cal.get(java.util.Calendar.MONTH) + 1;
            for (int i = 0; i < 2 && month - i >= 1; i++) {
                int m = month - i;
                Payslip p = new Payslip();
                p.id = (int) newId();
                p.bpId = bpId;
                p.userId = userId;
                p.groupId = 700 + m;
                p.name = year + "年" + m + "月工资";
                p.time = String.format(java.util.Locale.ROOT, "%d%02d", year, m);
                int base = 8000 + (int) (userId % 100) * 100;
                p.items.add(new String[]{"基本工资", base + ".00", "0"});
                p.items.add(new String[]{"绩效奖金", "1500.00", "0"});
                p.items.add(new String[]{"社保扣款", "-800.00", "0"});
                p.items.add(new String[]{"实发工资", (base + 700) + ".00", "1"});
                payslips.put(p.id, p);
                out.add(p);
            }
        }
        return out;
    }

    // ---- jim deal-later ----------------------------------------------------------------------

    /** Each user's put-off messages (dealLater), by mid, in the order put off. */
    public final Map<Long, List<String>> dealLater = new LinkedHashMap<>();

    // ---- jim meetings (stub.backend.MeetEndpoints) --------------------------------------------

    /** A video meeting started from a chat (addGroupMeet): its members by connectStatus. */
    public static final class Meet {
        public String meetId;
        public String name;
        public String chatId;
        public Long bpId;
        public long masterUserId;
        /** 0 going, 1 ended. */
        public int meetStatus;
        /** 1: only the master may invite (the meeting's lock, enableAddMeetMember clears it). */
        public int onlyMeetMasterAddMember;
        /** Each member's connectStatus: 0 invited, 1 in the meeting, 2 refused, 3 left. */
        public final Map<Long, Integer> members = new LinkedHashMap<>();
    }

    /** The meetings by meetId, oldest first. */
    public final Map<String, Meet> meets = new LinkedHashMap<>();
    /** Each company's meeting service left (getAppreciationResidue, code 60); none = 0, unpaid: only a test sets it. */
    public final Map<Long, Integer> meetBalances = new LinkedHashMap<>();

    // ---- jim IM services (stub.backend.ImServiceEndpoints) ----------------------------------

    /** Feedback submitted at /complaint/home, oldest first, as FeedRecordBean JSON with userId and type. */
    public final List<JsonObject> feedbacks = new ArrayList<>();
    /** Each WPS document's edit log by fileId, as WpsEditRecordListResBean JSON, oldest first. */
    public final Map<String, List<JsonObject>> wpsLogs = new LinkedHashMap<>();

    // ---- smart HR (lntelligentpersonnellibrary) ---------------------------------------------

    /** A member's HR record: state 1 regular, 2 on probation, 3 about to leave, 0 left; dates yyyy-MM-dd. */
    public static final class HrRecord {
        public String staffId;
        public String state = "1";
        public String staffType = "1";
        public String probationEnd;
        public String quitDate;
        /** Ids of DataUtils' reasons, comma-joined; 0 voluntary, 1 not. */
        public String quitReason;
        public String quitStatu;
        public String contractEnd;
        /** The labour contract (合同) saved for the member: its id, company, DataUtils type, renewals, start. */
        public String contractId;
        public String contractCompanyId;
        public String contractType;
        public String renewalNum;
        public String contractStart;
        /** The member's bank card (银行卡信息). */
        public String bankCardNum;
        public String bankName;
        /** The file's attachments (材料附件): the uploaded file's path by the app's name for it. */
        public final Map<String, String> attachments = new LinkedHashMap<>();
    }

    /** A hire not yet on board (待入职). */
    public static final class HrEntry {
        public String id;
        public long bpId;
        public String staffName;
        public String mobile;
        public String joinDate;
        public String deptId;
        public String deptName;
        public String position;
        public String positionName;
        public String staffType;
        public String probation;
        public String postName;
    }

    public final Map<String, HrRecord> hrRecords = new LinkedHashMap<>();
    public final List<HrEntry> hrEntries = new ArrayList<>();
    private final java.util.Set<Long> hrSeeded = new java.util.HashSet<>();

    /** A day counted from today, as yyyy-MM-dd. */
    public static String hrDay(int fromToday) {
        return java.time.LocalDate.now().plusDays(fromToday).toString();
    }

    /** The member's record (a regular one until HR changes it); the first company's people come seeded. */
    public HrRecord hrRecord(Staff staff) {
        if (staff.bpId == 10001 && hrSeeded.add(staff.bpId)) {
            hrRecordOf("10001_50003").state = "2";
            hrRecordOf("10001_50003").probationEnd = hrDay(5);
            hrRecordOf("10001_50004").state = "3";
            hrRecordOf("10001_50004").quitDate = hrDay(10);
            hrRecordOf("10001_50002").contractEnd = hrDay(20);
            addHrEntry(10001, "周敏", "13900000011", hrDay(3));
            addHrEntry(10001, "吴昊", "13900000012", hrDay(-2));
        }
        return hrRecordOf(staff.staffId());
    }

    private HrRecord hrRecordOf(String staffId) {
        return hrRecords.computeIfAbsent(staffId, id -> {
            HrRecord r = new HrRecord();
            r.staffId = id;
            return r;
        });
    }

    public HrEntry addHrEntry(long bpId, String name, String mobile, String joinDate) {
        HrEntry e = new HrEntry();
        e.id = String.valueOf(newId());
        e.bpId = bpId;
        e.staffName = name;
        e.mobile = mobile;
        e.joinDate = joinDate;
        hrEntries.add(e);
        return e;
    }

    public HrEntry hrEntry(long bpId, String id) {
        for (HrEntry e : hrEntriesOf(bpId)) {
            if (e.id.equals(id)) {
                return e;
            }
        }
        return null;
    }

    /** The hires of a company not yet on board. */
    public List<HrEntry> hrEntriesOf(long bpId) {
        List<HrEntry> list = new ArrayList<>();
        for (Staff st : staffOfCompany(bpId)) {
            hrRecord(st);
        }
        for (HrEntry e : hrEntries) {
            if (e.bpId == bpId) {
                list.add(e);
            }
        }
        return list;
    }

    // ---- smart HR personnel-file edits -------------------------------------------------------

    /**
     * What a member's personnel file (人事档案) holds beyond their HR record, as the app sends it:
     * emergency contacts, education and family rows (each with its id), the personal information
     * (个人信息: the fields of the file's staffPersonalInfo) and the on-job fields (在职信息).
     */
    public static final class HrFile {
        public final List<JsonObject> contacts = new ArrayList<>();
        public final List<JsonObject> education = new ArrayList<>();
        public final List<JsonObject> family = new ArrayList<>();
        public final JsonObject personal = new JsonObject();
        /** DataUtils' probation in months (0 none), 职务, 花名, the direct superior's staff id. */
        public String probation;
        public String postName;
        public String roster;
        public String immediateSuperior;
    }

    public final Map<String, HrFile> hrFiles = new LinkedHashMap<>();

    /** The regions a native place (籍贯) is picked from, as {region id, name, parent id} ("0": a province). */
    public final List<String[]> hrRegions = new ArrayList<>(List.of(
            new String[]{"440000", "广东省", "0"}, new String[]{"440100", "广州市", "440000"},
            new String[]{"440300", "深圳市", "440000"}, new String[]{"110000", "北京市", "0"},
            new String[]{"110100", "北京市", "110000"}, new String[]{"330000", "浙江省", "0"},
            new String[]{"330100", "杭州市", "330000"}, new String[]{"330200", "宁波市", "330000"}));

    public HrFile hrFile(Staff staff) {
        return hrFiles.computeIfAbsent(staff.staffId(), id -> new HrFile());
    }

    // ---- red packets at the top of a chat, plays of voice notes (im/redpk/*CustomSet, setUpRemind, playReport) ----

    /** The red packets each user has closed at the top of their chats: userId -> redpkIds. */
    public final Map<Long, Set<String>> redTopClosed = new LinkedHashMap<>();
    /** Who asked to be reminded of a red packet before it opens (setUpRemind): redpkId -> userIds. */
    public final Map<String, Set<Long>> redReminders = new LinkedHashMap<>();
    /** Who played a chat message (a voice note, video or file; playReport): mid -> userIds. */
    public final Map<String, Set<Long>> messagePlayers = new LinkedHashMap<>();

    // ---- group badges (ChatSetEndpoints): a company's group badges and who holds them in which group
    /** A group badge of a company (GroupBadgeResBean), with the members holding it in each group chat. */
    public static final class Badge {
        public final String id;
        public final long bpId;
        public final String name;
        public final String img;
        public final long createTime = System.currentTimeMillis();
        public long updateTime = createTime;
        /** chatId -> the members given it there (saveGroupBadgeStaff). */
        public final Map<String, Set<Long>> holders = new LinkedHashMap<>();

        public Badge(String id, long bpId, String name, String img) {
            this.id = id;
            this.bpId = bpId;
            this.name = name;
            this.img = img;
        }
    }

    public final List<Badge> badges = new ArrayList<>(List.of(
            new Badge("61001", 10001, "法人勋章", "badge/legal.png"),
            new Badge("61002", 10001, "超级挂机会长勋章", "badge/chief.png")));

    // ---- ImServiceEndpoints: the group spaces kept persistent, the cloud disk folders and who may operate them
    /** Chats whose group space is kept persistent (setChatPersistent isPersistent 1). */
    public final Set<String> persistentSpaces = new LinkedHashSet<>();
    /** Cloud disk folders by fileStructureId (getMyOperatableFolderPermission). */
    public final Map<String, CloudFolder> cloudFolders = new LinkedHashMap<>();

    /** A cloud disk folder: its owner, and the group chat whose space it lies in (null: the owner's own). */
    public static final class CloudFolder {
        public final String fileStructureId;
        public final long ownerUserId;
        public final String chatId;

        public CloudFolder(String fileStructureId, long ownerUserId, String chatId) {
            this.fileStructureId = fileStructureId;
            this.ownerUserId = ownerUserId;
            this.chatId = chatId;
        }
    }

    // ---- jim reactions (ExpressionEndpoints): the expressions members attached to chat messages
    /** Reactions by their expMid (the attachExpression frame's mid). */
    public final Map<String, Expression> expressions = new LinkedHashMap<>();

    /** An emoji a member attached to a chat message (MessageExpressionBean). */
    public static final class Expression {
        public String expMid;
        /** The message it is attached to. */
        public String mid;
        public String chatId;
        public long senderUserId;
        public String senderName;
        /** The emoji's tag, e.g. "[微笑]". */
        public String content;
        public long createTime;
    }
    // ---- jim group admin (AdminEndpoints): who may not talk in a group
    /** Each group's members its master or an admin forbade to talk (forbidTalking), by chatId. */
    public final Map<String, Set<Long>> forbidden = new LinkedHashMap<>();
    /** The groups where all members but the master and admins are forbidden to talk (forbidTalking of member "0"). */
    public final Set<String> forbiddenAll = new LinkedHashSet<>();
    /** The groups where only the master and admins may @ all (openAtAll; closeAtAll takes one off). */
    public final Set<String> adminAtAll = new LinkedHashSet<>();

    /** Whether a member may not talk in a chat: forbidden by name, or all are and he is neither master nor admin. */
    public boolean forbiddenToTalk(Chat c, long userId) {
        return forbidden.getOrDefault(c.chatId, Set.of()).contains(userId)
            || forbiddenAll.contains(c.chatId) && c.masterUserId != userId && !c.admins.contains(userId);
    }
}
