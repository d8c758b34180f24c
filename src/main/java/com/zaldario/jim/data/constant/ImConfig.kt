/*
 * Holds the constant codes that the IM layer uses for chats, messages, meetings, live rooms,
 * reminders, red envelopes, friend requests and menu actions, grouped into nested objects under
 * ImConfig. No code runs here. Each value is a const val that Kotlin inlines at every use site, so
 * changing one means recompiling the callers, and any value stored in a record or shared with a
 * server must keep its meaning. Several groups reuse the same small integers for unrelated
 * meanings, so a code only means something together with the object it comes from. Some flags
 * exist in both a String and an Int form, and a comparison must use the form the field actually
 * holds.
 */
package com.zaldario.jim.data.constant

object ImConfig {

    /**
     * 会话表有关字段
     */
    object ChatConfig {
        /**
         * 会话禁言状态
         */
        const val CHAT_FORBIDDEN_STATE_FALSE = "0"
        /**
         * These are Strings, unlike the Int group-wide flag CHAT_ALL_FORBIDDEN_STATE_*, so a
         * per-member state must be compared with these, e.g. "1" == CHAT_FORBIDDEN_STATE_TRUE;
         * comparing it with the Int 1 is never equal.
         */
        const val CHAT_FORBIDDEN_STATE_TRUE = "1"

        /**
         * 仅群主和管理员可以@所有人 0：否(默认) 1：是
         */
        const val CHAT_ONLY_ADMIN_AT_ALL_FALSE = 0
        /**
         * This is the Int counterpart of the String pair CHAT_ONLY_ADMIN_BASE_*. ChatExtConfig
         * stores the two under separate keys, key_only_admin_at_all and key_only_admin_base.
         */
        const val CHAT_ONLY_ADMIN_AT_ALL_TRUE = 1

        /**
         * 会话角色
         */
        const val CHAT_ROLE_NORMAL = 0
        /**
         * Roles rise with authority, 0 member, 1 manager, 2 master, so a test such as role >=
         * CHAT_ROLE_MANAGER admits both managers and the master.
         */
        const val CHAT_ROLE_MANAGER = 1
        const val CHAT_ROLE_MASTER = 2

        /**
         * 群成员离开状态
         */
        const val CHAT_MEMBER_STATE_NORMAL = 0
        const val CHAT_MEMBER_STATE_REMOVED = 1
        const val CHAT_MEMBER_STATE_NOT_IN = 2

        /**
         * 所有人可@所有人的标志符
         */
        const val CHAT_ALL_MEMBER_UID_STATE = "0"

        /**
         * 入群是否需要验证
         * 0. 否（默认）
         * 1. 是
         */
        const val CHAT_ENTER_NEED_CHECK_FALSE = "0"
        /**
         * Like the per-member mute flag, these are String values, so compare them with these
         * constants rather than with Int 0 or 1.
         */
        const val CHAT_ENTER_NEED_CHECK_TRUE = "1"

        /**
         * 仅群主和管理员可以@所有人的扩展key
         */
        const val CHAT_ONLY_ADMIN_BASE_FALSE = "0"
        /**
         * This is the same 0/1 meaning as CHAT_ONLY_ADMIN_AT_ALL_*, but as Strings. Which form
         * applies depends on the extension key the value was read from.
         */
        const val CHAT_ONLY_ADMIN_BASE_TRUE = "1"

        /**
         * 会话通知状态
         */
        const val CHAT_NOTIFY_STATE_FALSE = 0
        const val CHAT_NOTIFY_STATE_TRUE = 1

        /**
         * 营销号会话sessionId
         */
        const val CHAT_MARKETING = "marketing"

        /**
         * 通知会话的sessionId及type
         */
        const val CHAT_NOTIFY_FEED_BACK = "feedback"
        /**
         * These session ids and types are compared as exact, case-sensitive strings, e.g.
         * "workOrderNotify" does not equal "workordernotify".
         */
        const val CHAT_NOTIFY_TYPE_WORK = "work"
        const val CHAT_NOTIFY_WORK_ORDER = "workOrderNotify"
        const val CHAT_NOTIFY_TYPE_RMW_ASSISTANT = "scAssistant"

        /**
         * 通知内容模块
         */
        const val CHAT_NOTIFY_TYPE_WORK_MEET = "meet"
        /**
         * These module names arrive in work-notification content and are compared as exact
         * camelCase strings.
         */
        const val CHAT_NOTIFY_TYPE_WORK_TASK = "task"
        const val CHAT_NOTIFY_TYPE_WORK_OPERATE = "operate"
        const val CHAT_NOTIFY_TYPE_WORK_NEWS = "news"
        const val CHAT_NOTIFY_TYPE_WORK_ATTENDANCE = "attendance"
        const val CHAT_NOTIFY_TYPE_WORK_APPROVE = "approve"
        const val CHAT_NOTIFY_TYPE_WORK_NEW_APPROVE = "newApprove"
        const val CHAT_NOTIFY_TYPE_WORK_ORDER_FOOD = "orderFood"

        /**
         * 回访模块
         */
        const val CHAT_NOTIFY_TYPE_WORK_NOTIFY = "notify"

        /**
         * 日志模块
         */
        const val CHAT_NOTIFY_TYPE_WORK_LOG_BOOK = "logbook"

        /**
         * 运动模块
         */
        const val CHAT_NOTIFY_TYPE_WORK_SPORT = "sport"

        /**
         * 工资条模块
         */
        const val CHAT_NOTIFY_TYPE_WORK_PAYSLIP = "paySlip"

        /**
         *  轻应用模块
         */
        const val CHAT_NOTIFY_TYPE_WORK_NEW_LIGHT_APP = "lightApp"



        /**
         * 历史的类型"meet2" 指的是通知中的约会模块
         */
        const val CHAT_NOTIFY_TYPE_MEET_2 = "meet2"

        /**
         *  会议的类型"schedule"
         */
        const val CHAT_SCHEDULE = "schedule"


        /**
         * 回执已读
         */
        const val CHAT_READ_REPORT = "readReport"

        /**
         * Like CHAT_READ_REPORT, this is a string identifier, not a numeric state such as
         * MESSAGE_HANDLE_STATE_READ_REPORT.
         */
        const val CHAT_PLAY_REPORT = "playReport"

        /**
         * 群分享名片
         */
        const val CHAT_RESOURCE = "resource"

        /**
         * 会话状态
         */
        const val CHAT_STATE_NORMAL = 0
        /**
         * Only two chat states are defined: 0 normal and 1 disbanded.
         */
        const val CHAT_STATE_DISBANDED = 1

        /**
         * 会话类型
         */
        const val CHAT_TYPE_PRIVATE = 0
        /**
         * Chat types run from 0 to 10 with no gaps. They are a separate numbering from
         * Jump2ChatDetailPageType: the file assistant is type 3 but page 2, so a type must be
         * mapped, not passed through, when choosing a page.
         */
        const val CHAT_TYPE_GROUP = 1
        const val CHAT_TYPE_FRIEND = 2
        const val CHAT_TYPE_FILE_ASSISTANT = 3
        const val CHAT_TYPE_RED_ENVELOPE_ASSISTANT = 4
        const val CHAT_TYPE_NEW_MEMBER = 5
        const val CHAT_TYPE_SELF = 6
        const val CHAT_TYPE_STRONG_CONTACTS_ASSISTANT = 7
        /**
         * App-assistant chats span three types, 8, 9 and 10. A check for the app assistant that
         * compares only against 8 does not cover the two by-owner-id variants.
         */
        const val CHAT_TYPE_APP_ASSISTANT = 8
        //appAssistant发送消息
        const val CHAT_TYPE_APP_ASSISTANT_BYOWNERID = 9
        //appAssistant此类型消息必须展示为 富文本,或者是链接文字
        const val CHAT_TYPE_APP_ASSISTANT_BYOWNERID_RICHTXT = 10

        /**
         * 群类型
         */
        const val CHAT_GROUP_TYPE_INTERNAL = 0
        const val CHAT_GROUP_TYPE_NORMAL = 1
        const val CHAT_GROUP_TYPE_COMPANY = 2
        const val CHAT_GROUP_TYPE_DEPT = 3
        const val CHAT_GROUP_TYPE_NOTIFY = 4

        /**
         * 群禁言状态
         */
        const val CHAT_ALL_FORBIDDEN_STATE_FALSE = 0
        /**
         * This is the Int form of the group-wide mute flag, while the per-member flag
         * CHAT_FORBIDDEN_STATE_* uses Strings.
         */
        const val CHAT_ALL_FORBIDDEN_STATE_TRUE = 1

    }

    /**
     * 会话扩展
     */
    object ChatExtConfig {
        /**
         * These are key names in a chat's extension data, and lookups only succeed when they match
         * the stored names exactly. Their values use the codes defined in ChatConfig, e.g.
         * key_all_forbidden_state holds 0 or 1.
         */
        const val key_master_uid = "master_uid"
        const val key_role = "role"   //0 普通  1 管理员
        const val key_notice = "notice"  //群公告
        const val key_introduce = "introduce"  //群介绍
        const val key_back_img = "back_img"  //聊天背景图
        const val key_newer_access_num = "newer_access_num"  //新增访问人数
        const val key_only_admin_base = "only_admin_base" //只有管理员才能@所有成员
        const val key_only_admin_at_all = "only_admin_at_all" //0 否（默认） 1 是
        const val key_all_forbidden_state = "all_forbidden_state" //0 否（默认） 1 是
        /**
         * A per-member mute is described by two keys. The state alone does not say how long it
         * lasts; the end time is read from key_forbidden_expired.
         */
        const val key_forbidden_state = "forbidden_state" //个人禁言
        const val key_forbidden_expired = "forbidden_expired" //禁言到期时间
        const val key_enter_need_check = "enter_need_check" //入群需要验证
    }

    /**
     * 消息有关字段
     */
    object MessageConfig {
        /**
         * 消息是否被@了   0.没有被@ 1.被@
         */
        const val MESSAGE_IS_AT_ME_FALSE = 0
        const val MESSAGE_IS_AT_ME_TRUE = 1

        /**
         * 消息动作类型
         */
        const val MESSAGE_TYPE_LIVE = 1000 //直播

        //消息类型
        const val MESSAGE_TYPE_TEXT = 0
        /**
         * The content types are not contiguous: no constant here uses 25, and live uses 1000. Code
         * that indexes an array by type, or that loops over a fixed range, must account for both.
         */
        const val MESSAGE_TYPE_IMAGE = 1
        const val MESSAGE_TYPE_AUDIO = 2
        const val MESSAGE_TYPE_VIDEO = 3
        const val MESSAGE_TYPE_FILE = 4
        const val MESSAGE_TYPE_NOTICE = 5
        const val MESSAGE_TYPE_POSITION = 6
        const val MESSAGE_TYPE_CALL = 7
        const val MESSAGE_TYPE_REMIND = 8
        const val MESSAGE_TYPE_TASK = 9
        const val MESSAGE_TYPE_SCHEDULE = 10
        const val MESSAGE_TYPE_NOTIFY = 11
        const val MESSAGE_TYPE_LIVE_SHARE = 12
        const val MESSAGE_TYPE_PRAISE = 13
        const val MESSAGE_TYPE_LINK_TEXT = 14
        const val MESSAGE_TYPE_CHAT_RECORD = 15//聊天记录
        const val MESSAGE_TYPE_GROUP_ANNOUNCEMENT = 16 //群公告
        const val MESSAGE_TYPE_REMINDER_REPLY = 17 //回复了任务
        const val MESSAGE_TYPE_FILE_ONLINE_EDIT = 18 //在线文档
        const val MESSAGE_TYPE_RED_ENVELOPE = 19 //别人在群里发了红包
        const val MESSAGE_TYPE_RED_ENVELOPE_RECEIVE = 20 //别人领取了自己的红包
        const val MESSAGE_TYPE_RED_ENVELOPE_NOTIFY = 21 //退回提醒
        const val MESSAGE_TYPE_NEW_MEMBER = 22 //新成员加入群通知
        const val MESSAGE_TYPE_APP_ASSISTANT = 23 //援小助消息提示
        const val MESSAGE_TYPE_MEET = 24 //多人音视频邀请
        const val MESSAGE_TYPE_ENTER_MEET = 26 //参会人呼叫回调
        const val MESSAGE_TYPE_MEET_END = 27 //会议结束

        /**
         * 消息播放状态
         */
        const val MESSAGE_HANDLE_PLAY_STATE_UNREAD = 0
        /**
         * Play state uses the same 0/1/2 ladder as MESSAGE_HANDLE_STATE_* and
         * REMINDER_HANDLE_STATE_*, where 2 marks a read receipt.
         */
        const val MESSAGE_HANDLE_PLAY_STATE_READ = 1
        const val MESSAGE_HANDLE_PLAY_STATE_READ_REPORT = 2

        /**
         * 发送状态
         */
        const val MESSAGE_SEND_STATE_SENDING = 0 //发送中
        /**
         * Withdrawn (3) is numerically above success (2), so an ordering test such as state >=
         * MESSAGE_SEND_STATE_SEND_SUCCESS also matches withdrawn messages.
         */
        const val MESSAGE_SEND_STATE_SEND_FAILED = 1 //发送失败
        const val MESSAGE_SEND_STATE_SEND_SUCCESS = 2 //发送成功
        const val MESSAGE_SEND_STATE_WITHDRAW = 3 //已撤回

        /**
         * 消息删除状态
         */
        const val MESSAGE_DELETE_FALSE = 0
        const val MESSAGE_DELETE_TRUE = 1

        /**
         * 消息查看状态
         */
        const val MESSAGE_HANDLE_STATE_UNREAD = 0
        const val MESSAGE_HANDLE_STATE_READ = 1
        const val MESSAGE_HANDLE_STATE_READ_REPORT = 2
    }

    /**
     * @所有人的标志符
     */
    object SentAtDetailConfig {
        /**
         * This holds the same "0" as ChatConfig.CHAT_ALL_MEMBER_UID_STATE, so an at-all entry
         * compares equal under either constant.
         */
        const val SENT_AT_DETAIL_AT_ALL_MEMBER = "0"
    }

    /**
     * 消息转发方式
     */
    object MessageForwardingType {
        const val SEND_ONE_BY_ONE = 0 //每条文件进行转发
        const val SEND_MERGE = 1 //合并转发
        const val SEND_SCREENSHOT = 2 //消息记录的截屏转发
        const val SEND_SINGLE = 3  //单独转发
    }

    /**
     *  ACK 发送状态
     */
    const val ACK_SEND_STATE_SENDING = 0   //等待状态 正在发送消息
    /**
     * The ACK states sit directly on ImConfig, outside any nested object, and are referenced as
     * ImConfig.ACK_SEND_STATE_*. They advance from 0 sending, to 1 waiting for a callback, to 2
     * finished.
     */
    const val ACK_SEND_STATE_CALLBACK = 1  //等待回调
    const val ACK_SEND_STATE_FINISH = 2     //发送成功

    /**
     * message 回复
     */
    object MessageReplyConfig {
        const val NORMAL = 0                // 正常状态
        const val REPLY_MESSAGE = 1         // 是否回复的消息
        const val REPLY_REMINDER_MESSAGE = 2 //是否回复的任务
    }

    /**
     * 新增编辑文件类型, 与后台统一
     */
    object EditFileConfig {
        /**
         * These values must match the server's values for the same edit types.
         */
        const val ONLINE_EDIT = 0    //在线编辑
        const val EDIT_RECORD = 1    //记录编辑
    }

    /**
     * 多人音视频有关字段
     */
    object MeetConfig {
        /**
         * 会议房间类型
         */
        const val MEET_ROOM_TYPE_SINGLE = 0//1对1
        const val MEET_ROOM_TYPE_MULTIPLAYER = 1//多人

        /**
         * 角色
         */
        const val MEET_ROLE_NORMAL = 0 //参会人
        const val MEET_ROLE_HOST = 1  //主持人

        /**
         * 会议类型
         */
        const val MEET_MEET_TYPE_VIDEO = 0//视频
        const val MEET_MEET_TYPE_AUDIO = 1//音频

        /**
         * 是否静音
         */
        const val MEET_UN_MUTE = 0//不静音
        /**
         * Here mute is 1 and unmute 0, while the mic flags use ON = 1. A muted member therefore
         * carries MEET_MUTE 1 but MEET_MIC_OFF 0.
         */
        const val MEET_MUTE = 1//静音


        /**
         * 摄像头状态
         */
        const val MEET_CAMERA_ON = 1
        /**
         * Camera ON is 1 and OFF is 0, even though ON is declared first.
         */
        const val MEET_CAMERA_OFF = 0

        /**
         * 摄像头位置
         */
        const val MEET_CAMERA_NORMAL = 1
        /**
         * Camera position uses FRONT = 0 and NORMAL = 1, the reverse of LiveConfig, where
         * LIVE_CAMERA_FRONT is 1. A value read from a meeting must be mapped before live code uses
         * it.
         */
        const val MEET_CAMERA_FRONT = 0

        /**
         * 麦克风状态
         */
        const val MEET_MIC_ON = 1
        const val MEET_MIC_OFF = 0

        /**
         * 扬声器状态
         */
        const val MEET_VOLUME_OFF = 1
        /**
         * Speaker codes are inverted compared with the mic: MEET_VOLUME_OFF is 1 and
         * MEET_VOLUME_ON is 0, so a nonzero raw value means the speaker is off.
         */
        const val MEET_VOLUME_ON = 0

        /**
         * 所有会议成员都被静音
         */
        const val MEET_ALL_MUTE_ON = 1
        /**
         * All-mute is a 1/0 switch over every member. The force-mute pair below adds the rule that
         * members cannot unmute themselves.
         */
        const val MEET_ALL_MUTE_OFF = 0

        const val MEET_ALL_MUTE_ON_VALUE = ""
        const val MEET_ALL_MUTE_OFF_VALUE = ""

        /**
         * 一直静音,不允许自行修改
         */
        const val MEET_ALL_FORCE_MUTE_ON = 1
        const val MEET_ALL_FORCE_MUTE_OFF = 0

        const val MEET_ALL_FORCE_MUTE_ON_VALUE = ""
        const val MEET_ALL_FORCE_MUTE_OFF_VALUE = ""


        /**
         * 会议状态
         */
        const val MEET_MEET_STATUS_NORMAL = 0
        const val MEET_MEET_STATUS_BREAK = 1

        /**
         * 只有主持人可以添加参会成员
         */
        const val MEET_ONLY_HOST_ADD_MEMBER_ON = 1
        const val MEET_ONLY_HOST_ADD_MEMBER_OFF = 0

        /**
         * 连接状态
         */
        const val MEET_CONNECT_STATUS_UNCONNECTED = 1  //未接通
        /**
         * The connection codes are declared out of numeric order. By value they run 0 calling, 1
         * unconnected, 2 busy, 3 connected, 4 refused, 5 hung up, so 4 and 5 are the only codes
         * above 3.
         */
        const val MEET_CONNECT_STATUS_CALLING = 0      //呼叫中
        const val MEET_CONNECT_STATUS_CONNECTED = 3    //已接通
        const val MEET_CONNECT_STATUS_BUSY = 2        //占线中
        const val MEET_CONNECT_STATUS_REFUSED = 4      //已拒绝
        const val MEET_CONNECT_STATUS_HANG_UP = 5      //已挂断
    }

    /**
     * 直播有关字段
     */
    object LiveConfig {
        /**
         * 直播角色
         */
        const val LIVE_ROLE_NORMAL = 0              //一般用户
        const val LIVE_ROLE_ANCHOR = 1             //主播
        const val LIVE_ROLE_INTERACTIVE = 2        //连麦用户


        /**
         * 主播摄像头位置
         */
        const val LIVE_CAMERA_NORMAL = 0
        const val LIVE_CAMERA_FRONT = 1

        /**
         * 直播间类型
         */
        const val LIVE_PORTRAIT = 0   //直播间竖版  9/16
        /**
         * Portrait is 0 with a 9:16 frame and landscape is 1 with 16:9.
         */
        const val LIVE_LANDSCAPE = 1   //直播间横版  16/9

        /**
         * 直播间分辨率
         */
        const val LIVE_RESOLUTION_NORMAL = 0
        const val LIVE_RESOLUTION_HIGH = 1

        /**
         * 是否允许回放
         */
        const val LIVE_PROHIBIT_REPLAY = 0   //禁止回放
        /**
         * The replay and interaction flags both use 0 for prohibited and 1 for allowed.
         */
        const val LIVE_REPLAY = 1   //允许回放

        /**
         * 是否允许互动
         */
        const val LIVE_PROHIBIT_INTERACTIVE = 0    //禁止互动
        const val LIVE_INTERACTIVE = 1   //允许互动

        /**
         * 直播消息类型
         */
        const val LIVE_MESSAGE_TYPE_ANCHOR_RESTORE = 1  //主播回来
        const val LIVE_MESSAGE_TYPE_ANCHOR_GO_AWAY = 2  //主播离开

        /**
         * 直播设备类型，0 手机； 1 PC\平板（web、iPad）
         */
        const val LIVE_DEVICE_TYPE_APP = 0
        const val LIVE_DEVICE_TYPE_WEB = 1
    }

    /**
     * 强提醒有关字段
     */
    object StrongReminderConfig {

        /**
         * 提醒类型 0 应用内 1 应用内加短信补发 2 应用内加电话补发
         */
        const val REMINDER_TYPE_APPLICATION = 0
        /**
         * Every reminder type includes in-app delivery; 1 adds an SMS follow-up and 2 adds a
         * phone-call follow-up.
         */
        const val REMINDER_TYPE_SHORT_MESSAGE = 1
        const val REMINDER_TYPE_TELEPHONE = 2

        /**
         * 提醒 - 状态码
         * 状态 0、未撤回 1、已经撤回
         */
        const val REMINDER_STATUS_NORMAL = 0
        const val REMINDER_STATUS_WITHDRAW = 1

        /**
         * 提醒 - 处理状态
         */
        const val REMINDER_HANDLE_STATE_UNREAD = 0
        const val REMINDER_HANDLE_STATE_READ = 1
        const val REMINDER_HANDLE_STATE_READ_REPORT = 2

        /**
         * 提醒 - 新建提醒需要用的类型
         */
        const val ITEM_TYPE_INPUT = 0
        /**
         * The item types for building a new reminder are distinct values from 0 through 7, with no
         * gaps.
         */
        const val ITEM_TYPE_REMINDER = 1
        const val ITEM_TYPE_SELECTED = 2
        const val ITEM_TYPE_SCAN = 3
        const val ITEM_TYPE_FILE = 4
        const val ITEM_TYPE_NORMAL = 5
        const val ITEM_TYPE_TIMED_SENDING = 6
        const val ITEM_TYPE_CONTENT = 7
    }


    /**
     * 群成员选择页面准入
     */
    object GroupSelectMemberPageConfig {
        const val NORMAL_PAGE = 0
        const val GROUP_MANAGER_PAGE = 1
        const val GROUP_FORBIDDEN_PAGE = 2
        const val GROUP_DELETE_MEMBER_PAGE = 3
    }

    /**
     * 语言转换状态
     */
    object AudioTSConfig {
        /**
         * Transcription starts at 0, moves to 1 while running, and ends at 2, 3 or 4. Code 3
         * separates a success with empty text from failure (4), and any value of 2 or above means
         * the attempt has finished.
         */
        const val UN_TRANSLATE = 0
        const val IN_TRANSLATE = 1
        const val FINISHED_TRANSLATE_SUCCESS = 2
        const val FINISHED_TRANSLATE_SUCCESS_NO_CONTENT = 3
        const val FINISHED_TRANSLATE_FAILED = 4
    }

    /**
     * 红包有关字段
     */
    object RedEnvelopeConfig {

        /**
         * 红包类型 1.个人红包，2.普通红包，3.专属红包,(type)
         */
        const val TYPE_PERSONAL = 1
        /**
         * Red envelope types start at 1; 0 is not defined here.
         */
        const val TYPE_LUCKY = 2
        const val TYPE_EXCLUSIVE = 3

        /**
         * 红包发送类型
         * 0、在IM立即发
         * 1、老定时类型，老平台生成红包消息，发送过来(sendType)
         */
        const val SEND_TYPE_IM = 0
        /**
         * 0 sends from IM at once. 1 is the older timed path, where the red envelope message is
         * generated elsewhere and sent in.
         */
        const val SEND_TYPE_TIMER = 1


        /**
         * 红包状态
         * 10、待发送 20、发送中，30、已全部领取 25、已领完  40、已过期
         */
        const val STATUS_READY = 10
        /**
         * By value, the statuses are not in declaration order: collected (25) lies between sending
         * (20) and finished (30). A test such as status >= STATUS_FINISHED therefore covers 30 and
         * 40 but not 25.
         */
        const val STATUS_SENDING = 20
        const val STATUS_FINISHED = 30
        const val STATUS_COLLECTED = 25
        const val STATUS_EXPIRED = 40
    }

    /**
     * 红包提示
     */
    object RedEnvelopeNoticeType {
        const val refund = 1
        const val rush = 2
        const val expiration = 3
        /**
         * Values 1 to 3 arrive with notices, while 4 is assembled by the app itself.
         */
        const val redEnvelope = 4 //app端自己组装的提示类型
    }

    /**
     * message detail 的 dialog消息 操作字段
     */
    object MessageDetailSelects {
        /**
         * Match menu actions through these constants. MENU_FAVORITE and MENU_MULTI_CHOICE hold
         * strings that differ from their own names, so a string built from a constant's name does
         * not match.
         */
        const val MENU_COPY = "MENU_COPY"                            //复制
        const val MENU_DEAL_LATER = "MENU_DEAL_LATER"               //稍后处理
        const val MENU_DELETE = "MENU_DELETE"                      //删除
        const val MENU_DISMISS = "MENU_DISMISS"                      //取消/返回
        const val MENU_FAVORITE = "MENU_MENU_FAVORIITE"               //收藏
        const val MENU_FORWARD = "MENU_FORWARD"                      //转发
        const val MENU_MULTI_CHOICE = "MENU_MULTIPE_CHOICE"          //多选
        const val MENU_RECALL = "MENU_RECALL"                          //撤回
        const val MENU_REMINDER = "MENU_REMINDER"                   //消息转任务
        const val MENU_REPLY = "MENU_REPLY"                            //回复消息
        const val MENU_SHARE_FRIENDS = "MENU_SHARE_FRIENDS"            //分享给好友
        const val MENU_SHOW = "MENU_SHOW"                            //高清显示图片
        const val MENU_TRANSLATE = "MENU_TRANSLATE"                //语音转文字
    }

    object MySpecialTextSpanBuilderPageType {
        /**
         * These page tags are lowercase snake_case and compared as exact strings.
         */
        const val chat_conversation = "chat_conversation"
        const val chat_detail = "chat_detail"
        const val other_page = "other_page"
    }

    object Jump2ChatDetailPageType {
        /**
         * Page codes 0 to 5 are a separate numbering from the ChatConfig chat types, e.g.
         * CHAT_TYPE_NEW_MEMBER is 5 but CHAT_PAGE_NEW_MEMBER is 4.
         */
        const val CHAT_PAGE_NORMAL = 0
        const val CHAT_PAGE_NOTIFY = 1
        const val CHAT_PAGE_FILE_ASSISTANT = 2
        const val CHAT_PAGE_RED_ENVELOPE_ASSISTANT = 3
        const val CHAT_PAGE_NEW_MEMBER = 4
        const val CHAT_PAGE_STRONG_CONTACTS_ASSISTANT = 5
    }

    /**
     * 聊天页面配置
     */
    object ChatPageConfig {
        /**
         * A const val is inlined at each use, so a branch on isOpenReminder is fixed at compile
         * time, and switching it needs the callers rebuilt.
         */
        const val isOpenReminder = true
    }

    object PersonalConfig {
        /**
         * As a compile-time false, this disables any branch guarded by it until the value is
         * changed and the callers are rebuilt.
         */
        const val banMessage = false
    }

    /**
     * 好友请求的type
     */
    object FriendsTypeConfig {
        /**
         * Friend request types run from 0 to 6 with no gaps and cover both request replies and
         * add/delete actions.
         */
        const val FRIENDS_TYPE_NORMAL = 0              //自己发起
        const val FRIENDS_TYPE_AGREE = 1               //同意
        const val FRIENDS_TYPE_REFUSE = 2              //拒绝
        const val FRIENDS_TYPE_SAY_HI = 3              //打招呼（自己点击名片）
        const val FRIENDS_TYPE_SEND_AGAIN = 4          //重新发送
        const val FRIENDS_TYPE_ADD_FRIENDS = 5         //加好友
        const val FRIENDS_TYPE_DELETE_FRIENDS = 6      //删好友
    }

    /**
     * Types 30 and 40 belong to the first report scheme, while ReportDataV2Config uses 50, 60 and
     * 70. A live report is therefore 40 in one scheme and 70 in the other, so the two must not be
     * mixed.
     */
    object ReportDataConfig {
        /**
         * 上报的type类型
         */
        const val REPORT_DATA_TYPE_MEET = 30       //多人音视频
        const val REPORT_DATA_TYPE_LIVE = 40       //直播
    }

    object ReportDataV2Config {
        /**
         * 上报的type类型
         */
        const val REPORT_DATA_TYPE_VOICE = 50       //音频
        const val REPORT_DATA_TYPE_VIDEO = 60       //视频
        const val REPORT_DATA_TYPE_LIVE = 70        //直播
    }

    object CheckBalanceType {
        /**
         * Balance types are the Strings "2" to "4" and must be compared as Strings; no "0" or "1"
         * is defined.
         */
        const val SHORT_MESSAGE_TYPE = "2"
        const val CALL_AT_BOTH_END_TYPE = "3"
        const val MOBILE_WANG_TYPE = "4"
    }

    /**
     * 国际化字段 应接口语言
     */
    object LanguageCode {
        /**
         * These two-letter language codes match the API's language field, and only English, Kazakh
         * and Chinese are listed.
         */
        const val en = "en"
        const val kk = "kk"
        const val zh = "zh"
    }
}
